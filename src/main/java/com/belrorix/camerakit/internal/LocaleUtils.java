/*
 * Builds an Accept-Language style string from the device's adjusted default locale list, dropping
 * null entries. The first tag stands alone, and each later tag gets a q weight 0.1 lower than the
 * one before.
 */
package com.belrorix.camerakit.internal;

import android.os.LocaleList;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import androidx.core.os.LocaleListCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleUtils {

  public static String getPreferredLanguageTag() {
    LocaleListCompat emptyLocales = LocaleListCompat.getEmptyLocaleList();
    LocaleListCompat locales = LocaleListCompat.wrap(LocaleList.getAdjustedDefault());
    Intrinsics.checkNotNullExpressionValue(locales, "getAdjustedDefault(...)");

    ArrayList<Locale> result = new ArrayList();
    int size = locales.size();

    for (int index = 0; index < size; ++index) {
      Locale locale = locales.get(index);
      if (locale != null) {
        result.add(locale);
      }
    }

    ArrayList<String> preferredLocales = new ArrayList(result.size());

    for (Iterator<Locale> localeIterator = result.iterator(); localeIterator.hasNext(); preferredLocales.add(localeIterator.next().toLanguageTag()));

    // Trace for en-US, de-DE, fr: en-US replaces the empty text, then de-DE;q=0.9 and fr;q=0.8 are
    // appended, giving en-US, de-DE;q=0.9, fr;q=0.8. An empty list returns empty text.
    Float initialWeight = 1.0F;
    ValuePair languageWeights = new ValuePair(initialWeight, "");
    Iterator<String> iterator = preferredLocales.iterator();
    while (iterator.hasNext()) {
      String tag = iterator.next();
      float previousWeight = ((Number) languageWeights.first).floatValue();
      String tagsSoFarConcatenated = (String) languageWeights.second;
      if (previousWeight < 1.0F) {
        // Rounding up to one place turns float drift such as 0.79999995 back into 0.8.
        tag = tagsSoFarConcatenated + ", " + tag + ";q=" + (new BigDecimal(String.valueOf(previousWeight)).setScale(1, RoundingMode.UP).floatValue());
      }
      // Weights never drop below zero.
      Float nextWeight = Math.max(0.0F, previousWeight - 0.1F);
      languageWeights = new ValuePair(nextWeight, tag);
    }
    return (String) languageWeights.second;
  }
}
