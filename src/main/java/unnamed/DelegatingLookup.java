/*
 * Implements al4 by passing each of d, e and a, with the same arguments, to the wrapped bl4 and
 * returning its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingLookup
  implements al4
{
  public final l51 delegateOwner;
  public final bl4 delegate;
  
  /**
   * The arguments come delegate first and owner second, the reverse of the field order.
   */
  public DelegatingLookup(bl4 delegate, l51 owner)
  {
    this.delegateOwner = owner;
    this.delegate = delegate;
  }

  @Override
  public final boolean d(Object value)
  {
    return delegate.d(value);
  }

  @Override
  public final Object e(String key)
  {
    return delegate.e(key);
  }

  @Override
  public final zk4 a(final String key, final Function0 factory)
  {
    return delegate.a(key, factory);
  }
}
