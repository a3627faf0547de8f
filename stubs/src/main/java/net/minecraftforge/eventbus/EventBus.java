// Stand-in for Forge 1.20.1 (not its code): dispatches posted events to @SubscribeEvent methods and listeners by type, generic filter and priority.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Class<?> type, Type generic, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final String name;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(String name) {
		this.name = name;
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		for (Class<?> c = cls; c != null && c != Object.class; c = isClass ? null : c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass)
					continue;
				if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
					throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
				m.setAccessible(true);
				Type generic = null;
				if (m.getGenericParameterTypes()[0] instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0])) {
					Type arg = p.getActualTypeArguments()[0];
					if (arg instanceof Class<?> || arg instanceof ParameterizedType)
						generic = arg instanceof ParameterizedType pa ? pa.getRawType() : arg;
				}
				Object instance = isClass ? null : target;
				add(new Listener(target, m.getParameterTypes()[0], generic, sub.priority(), sub.receiveCanceled(), e -> invoke(m, instance, e)));
			}
		}
	}

	private static void invoke(Method m, Object instance, Event e) {
		try {
			m.invoke(instance, e);
		} catch (InvocationTargetException ex) {
			Throwable cause = ex.getCause();
			if (cause instanceof RuntimeException re)
				throw re;
			if (cause instanceof Error err)
				throw err;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	private void add(Listener l) {
		listeners.add(l);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
		Consumer<Event> call = eventType != null ? e -> consumer.accept((T) e) : e -> {
			// The lambda's type is erased: an event of another type fails the lambda's own cast, which is not a call.
			try {
				consumer.accept((T) e);
			} catch (ClassCastException ex) {
				if (!erasedCast(ex))
					throw ex;
			}
		};
		// No check stops a generic event type here, so such a listener gets every type argument;
		// Forge's addListener throws for generic events and wants addGenericListener.
		add(new Listener(consumer, eventType != null ? eventType : Event.class, null, priority, receiveCancelled, call));
	}

	/** True when the cast failed in the consumer's own (hidden) lambda class, called right here, not inside its body. */
	private static boolean erasedCast(ClassCastException ex) {
		StackTraceElement[] st = ex.getStackTrace();
		return st.length > 0 && st[0].getClassName().equals(EventBus.class.getName());
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (!l.type().isInstance(event))
				continue;
			if (l.generic() != null && !(event instanceof GenericEvent<?> g && l.generic().equals(g.getGenericType())))
				continue;
			if (event.isCanceled() && !l.receiveCanceled())
				continue;
			event.setPhase(l.priority());
			l.call().accept(event);
		}
		return event.isCanceled();
	}

	@Override
	public String toString() {
		return name + " bus";
	}
}
