package com.belrorix.camerakit.internal;

public abstract class oa3 extends GeneratedMessageLite {

}
