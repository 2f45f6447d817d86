/*
 * Extracts profile, level, picture size and pixel aspect ratio from H.265 and H.264 sequence
 * parameter sets. Each parse method creates a `NalBitReader` just past the NAL unit header and
 * reads every syntax element in stream order, discarding the ones it does not return. Exp-Golomb
 * and conditional fields vary in length, so later fields can only be reached by consuming all
 * earlier ones. Both methods end with the same aspect-ratio lookup against `ASPECT_RATIO_TABLE`
 * and return a new data object. No state is kept between calls.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger2;

/**
 * Utility methods for H.264 and H.265 SPS parsing.
 */
public abstract class SpsParser {

    /**
     * NALU start code.
     */
    public static final byte[] START_CODE = new byte[] {0, 0, 0, 1};

    // Pixel aspect ratios indexed by aspect_ratio_idc.
    public static final float[] ASPECT_RATIO_TABLE = new float[] {
            1.0f, 1.0f,
            1.0909091f, 0.90909094f,
            1.4545455f, 1.2121212f,
            2.1818182f, 1.8181819f,
            2.909091f, 2.4242425f,
            1.6363636f, 1.3636364f,
            1.939394f, 1.6161616f,
            1.3333334f, 1.5f,
            2f
    };

    /**
     * Parses HEVC SPS
     *
     * @param bytes  sps data
     * @param offset sps offset
     * @param limit  sps limit
     * @return a {@link H265SpsData} instance
     */
    public static H265SpsData parseSps(byte[] bytes, int offset, int limit) {
        // Skip the two-byte NAL unit header.
        NalBitReader reader =
                new NalBitReader(bytes, offset + 2, limit);

        reader.skipBits(4); // sps_video_parameter_set_id
        // A 3-bit count, 0 to 7. It drives both the per-sub-layer flag loop and the reserved-bit
        // skip further down.
        final int spsMaxSubLayersMinus1 = reader.readBits(3);
        reader.skipBit(); // skip sps_temporal_id_nesting_flag

        // Process profile_tier_level.
        final int generalProfileSpace = reader.readBits(2); // profile_space
        final boolean generalTierFlag = reader.readBit();
        // HEVC profile
        final int profileIdc = reader.readBits(5);
        // HEVC profile compatibility
        int profileCompatibilityFlags = 0;
        // The first flag read lands in bit 0 and the 32nd in bit 31. For example, if only the
        // third flag read is set, the value is 4. A set 32nd flag makes the int negative.
        for (int i = 0; i < 32; i++) {
            if (reader.readBit()) {
                profileCompatibilityFlags |= (1 << i);
            }
        }

        // HEVC constraint flags
        final int[] generalConstraintIndicatorFlags = new int[6];
        // Six whole bytes are kept as separate ints, 48 constraint bits in all, each entry 0 to
        // 255.
        for (int i = 0; i < 6; i++) {
            generalConstraintIndicatorFlags[i] = reader.readBits(8);
        }

        final int generalLevelIdc = reader.readBits(8);

        // Process the sub-layer profile and level presence flags.
        int skippedBits = 0;
        // Bit counts are summed first and skipped in one call: 88 bits for each sub-layer whose
        // profile flag is set, and 8 bits for each set level flag. For example, two sub-layers
        // with both flags set give 192 bits.
        for (int i = 0; i < spsMaxSubLayersMinus1; i++) {
            // sub_layer_profile_present_flag
            if (reader.readBit()) {
                // sub-layer profile data
                skippedBits += 88;
            }

            // sub_layer_level_present_flag
            if (reader.readBit()) {
                skippedBits += 8;
            }
        }

        // Skip the sub-layer profile and level data.
        reader.skipBits(skippedBits);

        // When sub-layers exist, the flag pairs are padded out to eight pairs, so 2 * (8 - n) bits
        // follow; n = 1 skips 14 bits. With n = 0 there is no padding.
        if (spsMaxSubLayersMinus1 > 0) {
            reader.skipBits(2 * (8 - spsMaxSubLayersMinus1)); // reserved_bits
        }
        reader.readUnsignedExpGolomb(); // seq_parameter_set_id
        // Value 3 adds the separate-colour-plane bit. The same value also sets the crop units for
        // the conformance window below.
        int chromaFormatIdc = reader.readUnsignedExpGolomb();
        if (chromaFormatIdc == 3) {
            reader.skipBit();
        }
        // Both sizes are in luma samples, before any conformance-window cropping.
        int picWidthInLumaSamples = reader.readUnsignedExpGolomb();
        int picHeightInLumaSamples = reader.readUnsignedExpGolomb();
        if (reader.readBit()) {
            int confWinLeftOffset = reader.readUnsignedExpGolomb();
            int confWinRightOffset = reader.readUnsignedExpGolomb();
            int confWinTopOffset = reader.readUnsignedExpGolomb();
            int confWinBottomOffset = reader.readUnsignedExpGolomb();
            // Convert the conformance window offsets to luma samples.
            int subWidthC = ((chromaFormatIdc == 1) || (chromaFormatIdc == 2)) ? 2 : 1;
            int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
            picWidthInLumaSamples -= (confWinLeftOffset + confWinRightOffset) * subWidthC;
            picHeightInLumaSamples -= (confWinTopOffset + confWinBottomOffset) * subHeightC;
        }
        reader.readUnsignedExpGolomb(); // bit_depth_luma_minus8
        reader.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
        // Kept for the long-term reference loop, where each entry is this value plus 4 bits wide.
        final int log2MaxPicOrderCntLsbMinus4 = reader.readUnsignedExpGolomb();
        final boolean spsSubLayerOrderingInfoPresentFlag = reader.readBit();
        // Without the flag, only the highest sub-layer's three values are coded, so the loop
        // starts at the top index and runs once. With the flag, all n + 1 sets are read.
        for (int i = spsSubLayerOrderingInfoPresentFlag ? 0 : spsMaxSubLayersMinus1; i <= spsMaxSubLayersMinus1; i++) {
            reader.readUnsignedExpGolomb(); // sps_max_dec_pic_buffering_minus1[i]
            reader.readUnsignedExpGolomb(); // sps_max_num_reorder_pics[i]
            reader.readUnsignedExpGolomb(); // sps_max_latency_increase_plus1[i]
        }
        reader.readUnsignedExpGolomb(); // log2_min_luma_coding_block_size_minus3
        reader.readUnsignedExpGolomb(); // log2_diff_max_min_luma_coding_block_size
        reader.readUnsignedExpGolomb(); // log2_min_luma_transform_block_size_minus2
        reader.readUnsignedExpGolomb(); // log2_diff_max_min_luma_transform_block_size
        reader.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_inter
        reader.readUnsignedExpGolomb(); // max_transform_hierarchy_depth_intra
        // The second bit is read only when the first is set, which the short-circuit `&&` ensures.
        // A first bit of 0 consumes just one bit.
        if (reader.readBit() && reader.readBit()) {
            // scaling_list_data()
            for (int sizeId = 0; sizeId < 4; sizeId++) {
                // For `sizeId` 3 the step of 3 visits only `matrixId` 0 and 3, giving 2 lists
                // instead of 6.
                for (int matrixId = 0; matrixId < 6; matrixId += (sizeId == 3) ? 3 : 1) {
                    // scaling_list_pred_mode_flag
                    if (!reader.readBit()) {
                        reader.readUnsignedExpGolomb(); // scaling_list_pred_matrix_id_delta
                    } else {
                        // Gives 16 coefficients for `sizeId` 0 and 64 for the others: 1 << 6 = 64,
                        // while 1 << 8 and 1 << 10 are capped at 64.
                        int coefNum = Math.min(64, 1 << (4 + (sizeId << 1)));
                        // Only `sizeId` 2 and 3 carry the extra DC coefficient before their list.
                        if (sizeId > 1) {
                            reader.readSignedExpGolomb(); // scaling_list_dc_coef_minus8
                        }

                        for (int i = 0; i < coefNum; i++) {
                            reader.readSignedExpGolomb(); // scaling_list_delta_coef
                        }
                    }
                }
            }
        }

        reader.skipBits(2); // amp_enabled_flag, sample_adaptive_offset_enabled_flag

        if (reader.readBit()) { // pcm_enabled_flag
            // The two PCM depth fields are 4 bits each, so they are skipped together as 8 bits.
            reader.skipBits(8); // pcm_sample_bit_depth_luma_minus1, pcm_sample_bit_depth_chroma_minus1
            reader.readUnsignedExpGolomb(); // log2_min_pcm_luma_coding_block_size_minus3
            reader.readUnsignedExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
            reader.skipBit(); // pcm_loop_filter_disabled_flag
        }

        // Process short_term_ref_pic_set() array
        int numShortTermRefPicSets = reader.readUnsignedExpGolomb();
        // Delta-POC count of the last explicitly coded set. Only explicitly coded sets update it.
        int prevNumDeltaPocs = 0;
        for (int stRpsIdx = 0; stRpsIdx < numShortTermRefPicSets; stRpsIdx++) {
            // inter_ref_pic_set_prediction_flag
            boolean interRefPicSetPredictionFlag = stRpsIdx != 0 && reader.readBit();
            // The prediction flag exists only for sets after the first, so set 0 is always coded
            // explicitly.
            if (interRefPicSetPredictionFlag) {
                reader.skipBit(); // delta_rps_sign
                reader.readUnsignedExpGolomb(); // abs_delta_rps_minus1
                for (int i = 0; i <= prevNumDeltaPocs; i++) {
                    // used_by_curr_pic_flag
                    if (reader.readBit()) {
                        reader.skipBit(); // use_delta_flag
                    }
                }
            } else {
                final int numNegativePics = reader.readUnsignedExpGolomb(); // num_negative_pics
                final int numPositivePics = reader.readUnsignedExpGolomb(); // num_positive_pics
                // Stored so that a following predicted set loops over this count plus one entries.
                prevNumDeltaPocs = numNegativePics + numPositivePics;
                for (int i = 0; i < numNegativePics; i++) {
                    reader.readUnsignedExpGolomb(); // delta_poc_s0_minus1
                    reader.skipBit(); // used_by_curr_pic_s0_flag
                }
                for (int i = 0; i < numPositivePics; i++) {
                    reader.readUnsignedExpGolomb(); // delta_poc_s1_minus1
                    reader.skipBit(); // used_by_curr_pic_s1_flag
                }
            }
        }

        // Process long_term_ref_pics_present_flag
        if (reader.readBit()) {
            final int numLongTermRefPicsSps = reader.readUnsignedExpGolomb(); // num_long_term_ref_pics_sps
            for (int i = 0; i < numLongTermRefPicsSps; i++) {
                // Entry width is `log2MaxPicOrderCntLsbMinus4` + 4. For example, a stored value of
                // 2 makes each entry 6 bits.
                reader.skipBits(log2MaxPicOrderCntLsbMinus4 + 4); // lt_ref_pic_poc_lsb_sps[i]
                reader.skipBit(); // used_by_curr_pic_lt_sps_flag[i]
            }
        }
        reader.skipBits(2); // sps_temporal_mvp_enabled_flag, strong_intra_smoothing_enabled_flag
        final boolean vuiParametersPresentFlag = reader.readBit();

        // Square pixels (1.0) unless the VUI gives another ratio.
        float pixelWidthHeightRatio = 1.0f;

        // VUI parsing stops at `field_seq_flag`, because no later field is returned. A set flag
        // doubles the height, since each coded picture is one field.
        if (vuiParametersPresentFlag) {
            // aspect_ratio_info_present_flag
            if (reader.readBit()) {
                int aspectRatioIdc = reader.readBits(8);
                // 255 means the ratio is coded explicitly as two 16-bit numbers, width over
                // height. For example, 4 and 3 give 1.3333334. A zero in either keeps 1.0.
                if (aspectRatioIdc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIO_TABLE.length) {
                    // Indices below the table length take their ratio straight from
                    // `ASPECT_RATIO_TABLE`.
                    pixelWidthHeightRatio = ASPECT_RATIO_TABLE[aspectRatioIdc];
                } else {
                    // Out-of-range indices are only logged and leave the ratio at 1.0, so parsing
                    // goes on.
                    ErrorLogger2.logWarning(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil");
                }
            }

            if (reader.readBit()) {
                // overscan_appropriate_flag
                reader.skipBit();
            }
            // video_signal_type_present_flag
            if (reader.readBit()) {
                // video_format, video_full_range_flag
                reader.skipBits(4);
                // colour_description_present_flag
                if (reader.readBit()) {
                    // colour_primaries, transfer_characteristics, matrix_coeffs
                    reader.skipBits(24);
                }
            }
            // chroma_loc_info_present_flag
            if (reader.readBit()) {
                // chroma_sample_loc_type_top_field, chroma_sample_loc_type_bottom_field
                reader.readUnsignedExpGolomb();
                reader.readUnsignedExpGolomb();
            }

            // neutral_chroma_indication_flag
            reader.skipBit();

            // field_seq_flag
            if (reader.readBit()) {
                // Doubling the picture size
                picHeightInLumaSamples *= 2;
            }

        }
        // Width and height are after cropping and any field doubling.
        return new H265SpsData(generalProfileSpace, generalTierFlag, profileIdc, profileCompatibilityFlags,
                generalConstraintIndicatorFlags, generalLevelIdc, picWidthInLumaSamples, picHeightInLumaSamples,
                pixelWidthHeightRatio);
    }


    /**
     * Parses H264 SPS dimensions
     *
     * @param bytes  sps data
     * @param offset sps offset
     * @param limit  sps limit
     * @return a {@link H264SpsData} instance for sps dimensions
     */
    public static H264SpsData parseSpsDimensions(byte[] bytes, int offset, int limit) {
        // Starts after the one-byte H.264 NAL unit header.
        NalBitReader reader =
                new NalBitReader(bytes, offset + 1, limit);
        // `profile_idc`, the constraint byte and `level_idc` are one byte each and returned
        // exactly as read.
        int profileIdc = reader.readBits(8);
        int constraintFlags = reader.readBits(8);
        int levelIdc = reader.readBits(8);
        reader.readUnsignedExpGolomb(); // seq_parameter_set_id

        // High profiles signal chroma format, bit depths and scaling matrices.
        int picHeightInLumaSamples;
        // Profiles outside the listed set do not code `chroma_format_idc`, so 4:2:0 (1) is assumed
        // for the crop units.
        int chromaFormatIdc = 1; // Default is 4:2:0
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128
                || profileIdc == 138) {
            chromaFormatIdc = reader.readUnsignedExpGolomb();
            if (chromaFormatIdc == 3) {
                reader.readBit(); // separate_colour_plane_flag
            }
            reader.readUnsignedExpGolomb(); // bit_depth_luma_minus8
            reader.readUnsignedExpGolomb(); // bit_depth_chroma_minus8
            reader.skipBit(); // qpprime_y_zero_transform_bypass_flag
            boolean seqScalingMatrixPresentFlag = reader.readBit();
            if (seqScalingMatrixPresentFlag) {
                // 4:4:4 (3) has 12 scaling lists and other formats have 8. The first 6 lists have
                // 16 entries, the rest 64.
                int scalingListCount = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < scalingListCount; i++) {
                    if (reader.readBit()) { // seq_scaling_list_present_flag
                        int size = i < 6 ? 16 : 64;
                        int nextScale = 8;
                        int lastScale = 8;
                        // Each delta adjusts the previous scale modulo 256; for example, last 8
                        // with delta -8 gives 0. Once `nextScale` reaches 0, no more deltas are
                        // read for that list, and `lastScale` keeps its last non-zero value.
                        for (int j = 0; j < size; j++) {
                            if (nextScale != 0) {
                                int deltaScale = reader.readSignedExpGolomb();
                                nextScale = (deltaScale + lastScale + 256) % 256;
                            }
                            if (nextScale != 0) {
                                lastScale = nextScale;
                            }
                        }
                    }
                }
            }
        }

        reader.readUnsignedExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = reader.readUnsignedExpGolomb();
        // Type 0 codes one extra field, type 1 codes a cycle of offsets, and any other type codes
        // nothing more here.
        if (picOrderCntType == 0) {
            reader.readUnsignedExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            reader.readBit(); // delta_pic_order_always_zero_flag
            reader.readSignedExpGolomb(); // offset_for_non_ref_pic
            reader.readSignedExpGolomb(); // offset_for_top_to_bottom_field
            // The cycle length sets how many offsets follow. All of them must be consumed to reach
            // the size fields.
            long numRefFramesInPicOrderCntCycle = reader.readUnsignedExpGolomb();
            for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
                reader.readUnsignedExpGolomb(); // offset_for_ref_frame[i]
            }
        }
        reader.readUnsignedExpGolomb(); // max_num_ref_frames
        reader.skipBit(); // gaps_in_frame_num_value_allowed_flag

        // Sizes are coded minus one in 16-pixel units. For example, a coded 119 gives 120 units,
        // or 1920 pixels.
        int picWidthInMbs = reader.readUnsignedExpGolomb() + 1;
        int picHeightInMapUnits = reader.readUnsignedExpGolomb() + 1;
        boolean frameMbsOnlyFlag = reader.readBit();
        // Without `frame_mbs_only_flag` each map unit spans two rows of 16, so the multiplier is 2
        // - 0 = 2 instead of 2 - 1 = 1.
        picHeightInLumaSamples = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnlyFlag) {
            reader.skipBit(); // mb_adaptive_frame_field_flag
        }

        reader.skipBit(); // direct_8x8_inference_flag
        // Uncropped size. For example, 120 by 68 units give 1920x1088.
        int frameWidth = picWidthInMbs * 16;
        int frameHeight = picHeightInLumaSamples * 16;

        if (reader.readBit()) { // frame_cropping_flag
            int frameCropLeftOffset = reader.readUnsignedExpGolomb();
            int frameCropRightOffset = reader.readUnsignedExpGolomb();
            int frameCropTopOffset = reader.readUnsignedExpGolomb();
            int frameCropBottomOffset = reader.readUnsignedExpGolomb();
            int cropUnitX, cropUnitY;
            // Monochrome crops in single columns and in 1 or 2 rows. Other formats use the chroma
            // subsampling, doubled vertically for field coding. For example, 4:2:0 progressive
            // with bottom offset 4 removes 8 rows, 1088 to 1080.
            if (chromaFormatIdc == 0) {
                cropUnitX = 1;
                cropUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
            } else {
                int subWidthC = chromaFormatIdc == 3 ? 1 : 2;
                int subHeightC = chromaFormatIdc == 1 ? 2 : 1;
                cropUnitX = subWidthC;
                cropUnitY = subHeightC * (2 - (frameMbsOnlyFlag ? 1 : 0));
            }

            frameWidth -= (frameCropLeftOffset + frameCropRightOffset) * cropUnitX;
            frameHeight -= (frameCropTopOffset + frameCropBottomOffset) * cropUnitY;
        }

        float pixelWidthHeightRatio = 1;
        // Only the aspect ratio is read from the VUI; nothing after it is returned.
        if (reader.readBit()) { // vui_parameters_present_flag
            // aspect_ratio_info_present_flag
            if (reader.readBit()) {
                int aspectRatioIdc = reader.readBits(8);
                // Same rules as in `parseSps`: an explicit 16-bit pair for 255, a table lookup
                // below the table length, otherwise a warning and 1.0.
                if (aspectRatioIdc == 255) {
                    int sarWidth = reader.readBits(16);
                    int sarHeight = reader.readBits(16);
                    if (sarWidth != 0 && sarHeight != 0) {
                        pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                    }
                } else if (aspectRatioIdc < ASPECT_RATIO_TABLE.length) {
                    pixelWidthHeightRatio = ASPECT_RATIO_TABLE[aspectRatioIdc];
                } else {
                    ErrorLogger2.logWarning(aspectRatioIdc, "Unexpected aspect_ratio_idc value: ", "NalUnitUtil");
                }
            }
        }
        // The frame size returned is the cropped one, not the size rounded up to 16-pixel units.
        return new H264SpsData(profileIdc, constraintFlags, levelIdc, frameWidth, frameHeight, pixelWidthHeightRatio);
    }

}
