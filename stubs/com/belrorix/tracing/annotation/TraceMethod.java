// Stand-in for the camera kit maker's tracing annotation (not served by any registry): marks a
// method as a trace section; nothing reads it at run time.
package com.belrorix.tracing.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface TraceMethod {
}
