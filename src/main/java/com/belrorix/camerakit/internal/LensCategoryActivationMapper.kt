/*
 * Builds a lens stream for a lens context. It reads the categories-activation-disabled flag from
 * configuration and takes the first value, using the flag's default if there is none. It maps that
 * value through a lens stream mapper, then switches the repository's lens stream through a
 * conditional sink, and tags any errors.
 */
package com.belrorix.camerakit.internal

import unnamed.ErrorLogger

class LensCategoryActivationMapper(
  private val configProvider: CameraUseCase,
  private val requestSource: AbstractLiteBase,
  private val enabled: Boolean
) : ValueMapper<LensContext, Any?> {

  override fun apply(lensContext: LensContext): Any? {
    // The request source must be an IdleState2, or this cast throws before anything is read.
    requestSource as IdleState2

    val tag = requestSource.tag

    val lensFetcher = configProvider.configurationRepository.reader(
      FlagKeys.INSTANCE
    )
    val flag = LensFlag.LENSCORE_CATEGORIES_ACTIVATION_DISABLED
    // The flag is read through the accessor that matches its value type.
    val valueType: Class<*> = Boolean::class.javaObjectType
    // valueType is fixed to the boxed Boolean class, so the Boolean accessor is the branch taken.
    // Only an unsupported type would log and return null.
    val flagElement = when (valueType) {
      Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> lensFetcher.getBoolean(flag)
      Int::class.javaPrimitiveType, Int::class.javaObjectType -> lensFetcher.getInt(flag)
      Long::class.javaPrimitiveType, Long::class.javaObjectType -> lensFetcher.getLong(flag)
      Float::class.javaPrimitiveType, Float::class.javaObjectType -> lensFetcher.getFloat(flag)
      Double::class.javaPrimitiveType, Double::class.javaObjectType -> lensFetcher.getDouble(flag)
      String::class.java -> lensFetcher.getString(flag)
      ByteArray::class.java, Array<Byte>::class.java -> lensFetcher.getByteArray(flag)
      else -> {
        ErrorLogger.illegalArgument("Unsupported input type: [", valueType, ']')
        return null
      }
    }.map(
      FlagFallback(
        flag
      )
    )

    return flagElement.first(flag.defaultValue().value as Boolean)
      .flatMap(
        LensStreamMapper(lensContext, requestSource)
      ).run {
        StreamFactory.of(lensContext.repository().lenses()).switchMap(
          ConditionalSink(
            requestSource,
            enabled,
            this
          )
        )
      }.handleErrors(
        ErrorMapper(
          tag
        )
      )
  }
}
