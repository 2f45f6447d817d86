package com.belrorix.camerakit.internal;

public abstract class MessageTemplate extends GeneratedMessageLite {
}
