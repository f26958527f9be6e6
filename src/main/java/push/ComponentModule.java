/*
 * View-model component that maps five view-model key names to providers. Each ProviderSwitch keeps
 * an index, and its get picks the class to construct from it, making a new view model per call.
 * pairs turns an alternating key/value array into an immutable map, which LazyClassKeyMap exposes
 * as a map keyed by class.
 */
package push;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class ComponentModule extends ServiceComponentBase {
  public ProviderSwitch providerR9;
  public ProviderSwitch providerX9;
  public ProviderSwitch providerE3;
  public ProviderSwitch providerGa;
  public ProviderSwitch providerPa;

  public ComponentModule() {
    providerR9 = new ProviderSwitch<>(0);
    providerX9 = new ProviderSwitch<>(1);
    providerE3 = new ProviderSwitch<>(2);
    providerGa = new ProviderSwitch<>(3);
    providerPa = new ProviderSwitch<>(4);
  }

  /** An immutable map of the alternating keys and values in the array. */
  public static <V> Map<String, V> pairs(Object[] keysAndValues) {
    ImmutableMap.Builder<String, V> builder = ImmutableMap.builder();
    // Steps by two: even slots hold keys and the next odd slot the value. For example, {"a", p,
    // "b", q} puts a→p then b→q. An odd-length array throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      builder.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
    }
    // A repeated key makes build throw IllegalArgumentException.
    return builder.build();
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Keys follow ProviderSwitch indexes 0 to 4 in the same order.
    Object[] viewModelArray = new Object[10];
    viewModelArray[0] = "R9.c";
    viewModelArray[1] = providerR9;
    viewModelArray[2] = "X9.d";
    viewModelArray[3] = providerX9;
    viewModelArray[4] = "E3.c";
    viewModelArray[5] = providerE3;
    viewModelArray[6] = "ga.q";
    viewModelArray[7] = providerGa;
    viewModelArray[8] = "pa.o";
    viewModelArray[9] = providerPa;
    return LazyClassKeyMap.of(pairs(viewModelArray));
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // No assisted view models, so this map is always empty.
    return ImmutableMap.of();
  }

  public static final class ProviderSwitch<T>
      implements Provider<T> {

    public final int providerIndex;

    public ProviderSwitch(int providerIndex) {
      this.providerIndex = providerIndex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Indexes 0 to 4 match the five fields set in the ComponentModule constructor.
      switch (providerIndex) {
        case 0:
          return (T)new R9.c_2();

        case 1:
          return (T)new X9.d_2();

        case 2:
          return (T)new E3.c_2();

        case 3:
          return (T)new ga.q_2();

        case 4:
          return (T)new pa.o_2();

        default:
          // Any other index fails at once, with the index as the message.
          throw new AssertionError(providerIndex);
      }
    }
  }
}
