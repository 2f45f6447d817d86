package com.belrorix.camerakit.lenses

/**
 * Lets extensions change the layout of the lenses views, such as adding widgets above the carousel.
 */
interface ViewLayoutModifier
