package push;

import collect.KeyValueMap;
import inject.ComponentDependency;
import inject.InstanceProvider;

public final class ComponentModule extends ServiceComponentBase {
  public ProviderSwitch providerR9;
  public ProviderSwitch providerX9;
  public ProviderSwitch providerE3;
  public ProviderSwitch providerGa;
  public ProviderSwitch providerPa;
  @Override
  public ComponentDependency provideBindings() {
    // Keys follow ProviderSwitch indexes 0 to 4 in the same order. Provider fields stay null until
    // assigned.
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
    return new ComponentDependency<>(KeyValueMap.fromPairs(5, viewModelArray, null));
  }

  @Override
  public KeyValueMap getBindingsType() {
    return KeyValueMap.EMPTY;
  }

  /**
   * One provider class that picks what to build by index. Each get creates a new instance.
   */
  public static final class ProviderSwitch<T>
      implements InstanceProvider<T> {

    public final int providerIndex;

    public ProviderSwitch(int providerIndex) {
      this.providerIndex = providerIndex;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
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

        // Any index outside 0 to 4 is a programming error.
        default:
          throw new AssertionError(providerIndex);
      }
    }
  }
}
