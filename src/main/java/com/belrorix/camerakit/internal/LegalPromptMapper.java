/*
 * Turns a pair of a configuration map and an optional variant flag into an optional legal prompt.
 * Serialized settings under the CAMERA_KIT_LEGAL_PROMPT key are parsed, and missing, unparsable or
 * disabled settings yield an absent result. The document set is completed so that it holds a terms
 * of service, a privacy policy and a learn-more entry. The prompt text is then taken from
 * resources according to the flag, and an XxHasher32 hash over the text and the document fields
 * becomes the prompt's identifier.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.R;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.ArgumentErrors;

public final class LegalPromptMapper implements ValueMapper {
    public final SourceLegalProcessor processor;

    public LegalPromptMapper(SourceLegalProcessor sourceLegalProcessor) {
        this.processor = sourceLegalProcessor;
    }

    @Override
    public final Object apply(Object input) {
        try {
            ValuePair pair = (ValuePair) input;
            // A null pair fails here, before any lookup.
            Preconditions.checkNotNullParameter(pair, "<destruct>");
            Map map = (Map) pair.first;
            OptionalValue variantFlag = (OptionalValue) pair.second;
            Object rawPrompt = map.get("CAMERA_KIT_LEGAL_PROMPT");
            byte[] bytes;
            // A value of any other type under the key is treated as missing.
            if (rawPrompt instanceof byte[]) {
                bytes = (byte[]) rawPrompt;
            } else {
                bytes = null;
            }
            DocumentsConfig legalPrompt;
            if (bytes != null) {
                try {
                    legalPrompt = DocumentsConfig.parseFrom(bytes);
                } catch (ProtoParseException e) {
                    // A parse failure is logged and then handled like missing settings.
                    Logger3.INSTANCE.warn("DefaultLegalProcessor", e, "Failed to parse LegalPrompt from bytes: " + bytes);
                    legalPrompt = null;
                }
            } else {
                legalPrompt = null;
            }
            if (legalPrompt == null || legalPrompt.getDisabled()) {
                return AbsentOptional.INSTANCE;
            }
            Set documents;
            ProtoList documentsList = legalPrompt.getDocumentsList();
            // A null list falls back to the three default documents; otherwise the parsed list
            // becomes a set, so equal entries collapse.
            if (documentsList != null) {
                documents = ListSorter.toSet(documentsList);
            } else {
                documents = SetFactory.setOf(new LegalDocument[]{DefaultLegalDocuments.TERMS_OF_SERVICE, DefaultLegalDocuments.PRIVACY_POLICY, DefaultLegalDocuments.LEARN_MORE});
            }
            LegalDocument termsCandidate;
            // Linear scan for the first document of each required type; when several share a type,
            // the first in iteration order is used.
            Iterator it = documents.iterator();
            while (true) {
                if (!it.hasNext()) {
                    termsCandidate = null;
                    break;
                }
                termsCandidate = (LegalDocument) it.next();
                if (termsCandidate.getType() == LegalDocumentType.TERMS_OF_SERVICE) {
                    break;
                }
            }
            LegalDocument termsOfService = termsCandidate;
            // A missing type is filled with its default, and plus returns a new set, so the later
            // scans and the hash see it. For example, settings that list only a privacy policy end
            // up with that policy plus the default terms and learn-more entries.
            if (termsOfService == null) {
                termsOfService = DefaultLegalDocuments.TERMS_OF_SERVICE;
                documents = SetOperations.plus(documents, termsOfService);
            }
            LegalDocument privacyCandidate;
            Iterator it2 = documents.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    privacyCandidate = null;
                    break;
                }
                privacyCandidate = (LegalDocument) it2.next();
                if (privacyCandidate.getType() == LegalDocumentType.PRIVACY_POLICY) {
                    break;
                }
            }
            LegalDocument privacyPolicy = privacyCandidate;
            if (privacyPolicy == null) {
                privacyPolicy = DefaultLegalDocuments.PRIVACY_POLICY;
                documents = SetOperations.plus(documents, privacyPolicy);
            }
            LegalDocument learnMoreCandidate;
            Iterator it3 = documents.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    learnMoreCandidate = null;
                    break;
                }
                learnMoreCandidate = (LegalDocument) it3.next();
                if (learnMoreCandidate.getType() == LegalDocumentType.LEARN_MORE) {
                    break;
                }
            }
            LegalDocument learnMore = learnMoreCandidate;
            if (learnMore == null) {
                learnMore = DefaultLegalDocuments.LEARN_MORE;
                documents = SetOperations.plus(documents, learnMore);
            }
            // An absent flag counts as false, which gives the standard text.
            Object variant = variantFlag.orElse(Boolean.FALSE);
            boolean booleanValue = ((Boolean) variant).booleanValue();
            String promptText;
            if (!booleanValue) {
                // The standard text takes the privacy, terms and learn-more URLs as format
                // arguments, in that order; the variant text takes none.
                promptText = this.processor.resources.getString(R.string.camera_kit_legal_prompt, privacyPolicy.getUrl(), termsOfService.getUrl(), learnMore.getUrl());
            } else {
                promptText = this.processor.resources.getString(R.string.camera_kit_legal_prompt_variant_g);
            }
            Preconditions.checkNotNull(promptText);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The text itself feeds the hash only for the variant. For the standard text, the URLs
            // it embeds are hashed below with each document.
            if (((Boolean) variant).booleanValue()) {
                byte[] textBytes = promptText.getBytes(StringCharsets.DEFAULT);
                Preconditions.checkNotNullExpressionValue(textBytes, "getBytes(...)");
                byteArrayOutputStream.write(textBytes);
            }
            // Each document adds its URL, label and serialized details in set order, with no
            // separators and with null fields skipped. Changing any of these fields, or their
            // order, changes the hash.
            for (LegalDocument document : (Set<LegalDocument>) documents) {
                String url = document.getUrl();
                if (url != null) {
                    byte[] urlBytes = url.getBytes(StringCharsets.DEFAULT);
                    Preconditions.checkNotNullExpressionValue(urlBytes, "getBytes(...)");
                    byteArrayOutputStream.write(urlBytes);
                }
                String label = document.getLabel();
                if (label != null) {
                    byte[] labelBytes = label.getBytes(StringCharsets.DEFAULT);
                    Preconditions.checkNotNullExpressionValue(labelBytes, "getBytes(...)");
                    byteArrayOutputStream.write(labelBytes);
                }
                MessageLite details = document.getDetails();
                if (details != null) {
                    byteArrayOutputStream.write(details.toByteArray());
                }
            }
            int hashingSeed = HashingSeeds.SEED;
            int functionSeed = Murmur3_128Function.SEED;
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            int length = byteArray.length;
            ArgumentChecks2.checkPositionIndexes(0, length, byteArray.length);
            if (length >= 0) {
                // Equal inputs give the same hash string, which is stored as the prompt's
                // identifier next to its text.
                String hash = ((XxHasher32) new XxHasher32().putBytes(byteArray, 0, length)).hash().toString();
                Preconditions.checkNotNullExpressionValue(hash, "toString(...)");
                LegalProcessor.Input.Prompt prompt = new LegalProcessor.Input.Prompt(hash, promptText);
                return new PresentOptional(prompt);
            }
            ArgumentErrors.raise(LenientFormat.format("expectedInputSize must be >= 0 but was %s", length));
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including the IOException declared by OutputStream.write(byte[]), is
            // rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked stream exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause at the
        // call site; this method never returns normally.
        throw (T) thrown;
    }
}
