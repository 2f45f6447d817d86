package com.belrorix.camerakit.internal;

public abstract class PartialMessageLite extends GeneratedMessageLite {}
