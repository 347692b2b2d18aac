// Working replacement of CommentUtil's QDTCProtect marker annotation, written from the app's calls.
package com.caijin.CommentUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class as protected from code shrinking/obfuscation; it has no effect at run time.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface QDTCProtect {
}
