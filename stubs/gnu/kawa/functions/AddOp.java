// Stand-in for Kawa's gnu.kawa.functions.AddOp: "+" over numbers, exact while every argument is an integer.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    @Override
    public Object applyN(Object[] args) {
        long exact = 0;
        double inexact = 0;
        boolean integers = true;
        for (Object arg : args) {
            Number number = (Number) arg;
            integers &= number instanceof Integer || number instanceof Long;
            exact += number.longValue();
            inexact += number.doubleValue();
        }
        return integers ? (Object) exact : (Object) inexact;
    }
}
