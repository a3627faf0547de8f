// Stand-in for Forge 1.20.1 (not its code): an anonymous subclass captures the capability's type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		if (t instanceof ParameterizedType p)
			t = p.getRawType();
		return t instanceof Class<?> c ? c.getName().replace('.', '/') : t.getTypeName();
	}
}
