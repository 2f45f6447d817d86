/*
 * Decodes and encodes Base64 text with the lookup tables in CodecTables. decode reads the string's
 * UTF-8 bytes one character at a time through a small state machine, with a fast path that
 * converts whole four-character groups at once; on malformed input it logs and returns null.
 * encode maps each three input bytes to four alphabet characters and pads a last group of one or
 * two bytes. The two methods share only the charset constant and the tables, and need no call
 * order.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Base64Codec {

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public static byte[] decode(String string) {
        byte[] input = string.getBytes(utf8Charset);
        int length = input.length;
        // Four characters carry at most three bytes, and skipped or padding characters only lower
        // the real count, so this is the most a valid input can need: 8 characters give room for 6
        // bytes, and 10 characters for 7.
        int capacity = length * 3 / 4;
        byte[] output = new byte[capacity];
        int[] decodeTable = CodecTables.decodeTable;
        int position = 0;
        // Number of characters of the current quantum seen; 4 and 5 follow padding.
        int state = 0;
        int value = 0;
        int outputLength = 0;
        while (true) {
            inputDone: {
                if (position < length) {
                    if (state == 0) {
                        // Fast path: decode whole quanta while no special character appears.
                        while (true) {
                            int next = position + 4;
                            if (next <= length) {
                                // A negative table entry stays negative when shifted and ORed in,
                                // so value is negative whenever any of the four characters is
                                // skippable, padding or invalid, and that group goes to the
                                // per-character path instead.
                                value = decodeTable[input[position] & 0xff] << 18 | decodeTable[input[position + 1] & 0xff] << 12
                                        | decodeTable[input[position + 2] & 0xff] << 6 | decodeTable[input[position + 3] & 0xff];
                                if (value >= 0) {
                                    // The 24 bits are written big-endian, so the first character's
                                    // six bits land in the top of the first byte.
                                    output[outputLength + 2] = (byte) value;
                                    output[outputLength + 1] = (byte) (value >> 8);
                                    output[outputLength] = (byte) (value >> 16);
                                    outputLength += 3;
                                    position = next;
                                    continue;
                                }
                            }
                            // With no input left the flush runs in state 0 and returns what was
                            // decoded; otherwise fewer than four characters remain or a special
                            // one was seen, and the character at position is handled singly.
                            if (position >= length) {
                                break inputDone;
                            }
                            break;
                        }
                    }
                    int next = position + 1;
                    // -1 marks skippable characters, -2 marks padding.
                    int digit = decodeTable[input[position] & 0xff];
                    // Each plain break below leaves the outer loop and ends in the error log:
                    // digits are taken only in states 0 to 3, padding only from state 2 on, and
                    // after a full pad only skippable characters.
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        if (state == 5 && digit != -1) {
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        state++;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else if (digit >= 0) {
                                    // The fourth digit completes 24 bits; state returns to 0, so
                                    // the next digit replaces value.
                                    digit |= value << 6;
                                    output[outputLength + 2] = (byte) digit;
                                    output[outputLength + 1] = (byte) (digit >> 8);
                                    output[outputLength] = (byte) (digit >> 16);
                                    outputLength += 3;
                                    state = 0;
                                    value = digit;
                                } else if (digit == -2) {
                                    // Padding as the fourth character leaves 18 bits, whose top 16
                                    // form two bytes.
                                    output[outputLength + 1] = (byte) (value >> 2);
                                    output[outputLength] = (byte) (value >> 10);
                                    outputLength += 2;
                                    state = 5;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else if (digit < 0) {
                                if (digit == -2) {
                                    // Padding as the third character leaves 12 bits, giving one
                                    // byte; state 4 then requires a second padding character.
                                    output[outputLength] = (byte) (value >> 4);
                                    state = 4;
                                    outputLength++;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                digit |= value << 6;
                                state++;
                                value = digit;
                            }
                        } else if (digit < 0) {
                            if (digit != -1) {
                                break;
                            }
                        } else {
                            digit |= value << 6;
                            state++;
                            value = digit;
                        }
                    } else if (digit < 0) {
                        if (digit != -1) {
                            break;
                        }
                    } else {
                        state++;
                        value = digit;
                    }
                    position = next;
                    continue;
                }
            }
            // Flush a partial quantum at the end of the input.
            if (state != 1) {
                // At the end, state 1 (a lone 6-bit character) and state 4 (one padding character)
                // fail; state 2 adds one byte and state 3 two, so an unpadded 3-character tail
                // adds 2 bytes.
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int next = outputLength + 1;
                        output[outputLength] = (byte) (value >> 10);
                        outputLength += 2;
                        output[next] = (byte) (value >> 2);
                    }
                } else {
                    output[outputLength] = (byte) (value >> 4);
                    outputLength++;
                }
                // The buffer is returned as is only when filled exactly; otherwise a copy of the
                // written length is returned.
                if (outputLength == capacity) {
                    return output;
                }
                byte[] trimmed = new byte[outputLength];
                System.arraycopy(output, 0, trimmed, 0, outputLength);
                return trimmed;
            }
            break;
        }
        // Every malformed-input path ends here, so callers must handle a null result.
        Logger2.error("bad base-64");
        return null;
    }

    /**
     * Output size is four characters per full group plus four for any remainder, so 5 input bytes
     * give 4 + 4 = 8 characters; empty input gives an empty array.
     */
    public static byte[] encode(byte[] inputBytes) {
        int length = inputBytes.length;
        byte[] alphabet = CodecTables.encodeTable;
        int fullLength = length / 3 * 4;
        byte[] outputBytes = new byte[length % 3 > 0 ? fullLength + 4 : fullLength];
        int inputPosition = 0;
        int outputPosition = 0;
        int lineCounter = -1;
        while (true) {
            int next = inputPosition + 3;
            if (next > length) {
                break;
            }
            int high = (inputBytes[inputPosition] & 0xff) << 16 | (inputBytes[inputPosition + 1] & 0xff) << 8;
            inputPosition += 2;
            int triple = inputBytes[inputPosition] & 0xff | high;
            outputBytes[outputPosition] = alphabet[triple >> 18 & 0x3f];
            outputBytes[outputPosition + 1] = alphabet[triple >> 12 & 0x3f];
            outputBytes[outputPosition + 2] = alphabet[triple >> 6 & 0x3f];
            outputBytes[outputPosition + 3] = alphabet[triple & 0x3f];
            int afterQuantum = outputPosition + 4;
            if (--lineCounter == 0) {
                outputPosition += 5;
                outputBytes[afterQuantum] = 10;
                lineCounter = 19;
            } else {
                outputPosition = afterQuantum;
            }
            inputPosition = next;
        }
        // One byte left: its 8 bits shifted left by 4 give 12 bits for two characters, then two
        // '=' padding bytes.
        if (inputPosition == length - 1) {
            int bits = (inputBytes[inputPosition] & 0xff) << 4;
            outputBytes[outputPosition] = alphabet[bits >> 6 & 0x3f];
            int padPosition = outputPosition + 2;
            outputBytes[outputPosition + 1] = alphabet[bits & 0x3f];
            outputPosition += 3;
            outputBytes[padPosition] = 61;
            outputBytes[outputPosition] = 61;
            return outputBytes;
        }
        // Lowering length by two lets the next test match exactly two remaining bytes.
        length -= 2;
        if (inputPosition == length) {
            // Two bytes left: 16 bits shifted left by 2 give 18 bits for three characters, then
            // one '=' padding byte; for 5 input bytes this runs with inputPosition 3.
            int high = (inputBytes[inputPosition] & 0xff) << 10;
            int bits = (inputBytes[inputPosition + 1] & 0xff) << 2 | high;
            outputBytes[outputPosition] = alphabet[bits >> 12 & 0x3f];
            int thirdPosition = outputPosition + 2;
            outputBytes[outputPosition + 1] = alphabet[bits >> 6 & 0x3f];
            outputPosition += 3;
            outputBytes[thirdPosition] = alphabet[bits & 0x3f];
            outputBytes[outputPosition] = 61;
        }
        return outputBytes;
    }
}
