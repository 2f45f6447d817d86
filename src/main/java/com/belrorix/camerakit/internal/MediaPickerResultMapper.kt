/*
 * Turns a media picker interface request into a result value. Show and update requests wrap the
 * request output in the selection class that matches the picker's selection mode, and hide
 * requests give EmptyValue. Each selection is built with a tag: interfaceControl.values when
 * interfaceControl.enabled is true, otherwise EmptyLensValue.
 */
package com.belrorix.camerakit.internal

class MediaPickerResultMapper(
    @Suppress("UNUSED_PARAMETER") owner: ClientInterfaceHandler,
    private val interfaceControl: InterfaceControlConfig
) : ValueMapper<InterfaceRequest, Any?> {
    override fun apply(request: InterfaceRequest): Any? = interfaceControl.let { interfaceControl ->
        val mediasSelectionMode = (request.source as MediaPicker).selectionMode
        val tag = when {
            interfaceControl.enabled -> interfaceControl.values
            else -> EmptyLensValue
        }
        // The source has already been cast to MediaPicker at this point, so even a HideRequest
        // needs a MediaPicker source or a ClassCastException is thrown.
        when (request) {
            is ShowRequest, is UpdateRequest -> request.output.run {
                when (mediasSelectionMode) {
                    MediaSelectionMode.ALL_MEDIAS -> AllMediasSelection(this, tag)
                    MediaSelectionMode.IMAGES_WITH_FACES_AND_VIDEOS -> ImagesWithFacesAndVideosSelection(this, tag)
                    MediaSelectionMode.IMAGES -> ImagesSelection(this, tag)
                    MediaSelectionMode.IMAGES_WITH_FACES -> ImagesWithFacesSelection(this, tag)
                    MediaSelectionMode.IMAGES_WITH_MULTIPLE_FACES -> ImagesWithMultipleFacesSelection(this, tag)
                    MediaSelectionMode.VIDEOS -> VideosSelection(this, tag)
                }
            }
            is HideRequest -> EmptyValue
        }
    }
}
