// Stand-in for Forge 1.20.1 (not its code): a lazily resolved optional capability instance.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final NonNullSupplier<T> supplier;
	private T resolved;
	private boolean isValid = true;

	private LazyOptional(NonNullSupplier<T> supplier) {
		this.supplier = supplier;
	}

	public static <T> LazyOptional<T> of(NonNullSupplier<T> instanceSupplier) {
		return instanceSupplier == null ? empty() : new LazyOptional<>(instanceSupplier);
	}

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() {
		return (LazyOptional<T>) EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() {
		return (LazyOptional<X>) this;
	}

	private T getValue() {
		if (!isValid || supplier == null)
			return null;
		if (resolved == null) {
			resolved = supplier.get();
			if (resolved == null)
				throw new IllegalStateException("Supplier should not return null value");
		}
		return resolved;
	}

	public boolean isPresent() {
		return getValue() != null;
	}

	public void ifPresent(NonNullConsumer<? super T> consumer) {
		T val = getValue();
		if (val != null)
			consumer.accept(val);
	}

	/**
	 * Forge's map returns a java.util.Optional; this one returns a LazyOptional, runs the mapper
	 * at once and gives empty on a null result.
	 */
	public <U> LazyOptional<U> map(NonNullFunction<? super T, ? extends U> mapper) {
		T val = getValue();
		if (val == null)
			return empty();
		U u = mapper.apply(val);
		return u == null ? empty() : LazyOptional.of(() -> u);
	}

	public T orElse(T other) {
		T val = getValue();
		return val != null ? val : other;
	}
}
