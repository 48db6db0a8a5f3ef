// Working replacement for ModLoader's MLProp: marks a mod's static field as a config setting.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MLProp
{
	/**
	 * Unlike ModLoader's MLProp, this stub has only info, with no name, min or max.
	 */
	String info() default "";
}
