/*
 * Builds lens group metadata from an asset resolver. It looks up the entry at the descriptor's
 * path, takes the entry's size, and reads an update timestamp from a metainfo.json file under that
 * path. If the file is missing, it uses the entry's last-modified time.
 */
package com.belrorix.camerakit.internal

class LensMetadataReader(
    private val jsonParser: LensObservableCache,
    private val uri: LensDescriptorProvider,
    private val resultFactory: NamedConstant
) : ValueMapper<AssetResolver, Any?> {

  override fun apply(resolver: AssetResolver): Any? {
    // The descriptor must be a WithContentOpened whose uri is a NonEmptyUri, otherwise these casts
    // throw.
    val nonEmptyUri = (uri as WithContentOpened).uri
    val lensGroupDir =
      resolver.getEntry((nonEmptyUri as NonEmptyUri).path())

    // Getting a lens group's meta information if available.
    val metaInfoPath = nonEmptyUri.path() + "/metainfo.json"

    val updatedAt =
      if (resolver.exists(metaInfoPath)) {
        // Falls back to the entry's modification time when no timestamp is present.
        resolver.openInputStream(metaInfoPath).use { stream ->
          (jsonParser.converter.fromJson(
            stream,
            RxEmitters.capturedType
          ) as Map<String, Any>?)
            ?.get("updated_at_timestamp")
            ?.toString()
            ?.toLong() ?: lensGroupDir.lastModified
        }
      } else lensGroupDir.lastModified


    return LensMetadata(lensGroupDir.size, updatedAt, resultFactory)
  }
}
