package com.belrorix.camerakit.internal;

abstract public class ProtoLite extends
    GeneratedMessageLite {
}
