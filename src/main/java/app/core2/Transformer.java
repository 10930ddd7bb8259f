/*
 * An interface that turns a LocaleUtil value into the Scope it produces.
 */
package app.core2;

import eval.Scope;

public interface Transformer
{
    Scope transform(LocaleUtil value);
}
