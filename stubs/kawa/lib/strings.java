// Stand-in for Kawa's kawa.lib.strings: joining and comparing texts.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
    /**
     * 8194 is 2 in the low 12 bits and 2 above them, so exactly two texts, whereas Kawa's string=?
     * and its kin take more.
     */
    public static final ModuleMethod string$Eq$Qu = new ModuleMethod($instance, 2, "string=?", 8194);
    public static final ModuleMethod string$Gr$Qu = new ModuleMethod($instance, 3, "string>?", 8194);
    public static final ModuleMethod string$Ls$Qu = new ModuleMethod($instance, 4, "string<?", 8194);

    public static String stringAppend(Object[] parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return stringAppend(args);
            case 2:
                return args[0].toString().equals(args[1].toString());
            case 3:
                return args[0].toString().compareTo(args[1].toString()) > 0;
            case 4:
                return args[0].toString().compareTo(args[1].toString()) < 0;
            default:
                return super.applyN(method, args);
        }
    }
}
