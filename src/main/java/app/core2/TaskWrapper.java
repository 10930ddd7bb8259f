/*
 * A transformer that binds a stored name to the given value in a Scope. Kind 0 declares the name
 * in a new child of the stored scope, records the name as true in the child's flags map, and
 * returns the child. Any other kind declares the name in the stored scope itself and returns that
 * scope.
 */
package app.core2;

import java.util.Map;

import eval.Scope;

public final class TaskWrapper implements Transformer
{

    public final int kind;

    public TaskWrapper(Scope scope, String name, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.name = name;
    }

    public final String name;
    public final Scope scope;

    @Override
    public final Scope transform(LocaleUtil localeUtil)
    {
        switch (kind)
        {
            case 0:
                Scope child = scope.newChild();
                String str = name;
                child.declare(str, localeUtil);
                ((Map) child.flags).put(str, true);
                return child;
            default:
                scope.declare(name, localeUtil);
                return scope;
        }
    }

}
