package com.belrorix.camerakit.internal;

public interface oa4 extends ua4, cn1 {

}
