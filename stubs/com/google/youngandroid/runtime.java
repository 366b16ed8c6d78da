// Stand-in for the block language's runtime: the primitives that the screen's blocks call, its calls
// to components and its global variables. Lists are java.util lists indexed from 1, dictionaries are maps.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.regex.Pattern;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    // Arity as in ModuleMethod: 4097 one argument, 8194 two, 12291 three, -4096 any number, -4095 at least one.
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 1, "not", 4097);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 2, "contains", 8194);
    public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 3, "is text empty?", 4097);
    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 4, "split", 8194);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 5, "replace all", 12291);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 6, "add items to list", -4095);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 7, "select list item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 8, "replace list item", 12291);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 9, "length of list", 4097);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 10, "index in list", 8194);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 11, "=", 8194);
    public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 12, "dictionary lookup", 12291);
    public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod($instance, 13, "make a dictionary", -4096);
    public static final ModuleMethod make$Mndictionary$Mnpair = new ModuleMethod($instance, 14, "make a pair", 8194);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 15, "make a list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnjoin$Mnwith$Mnseparator = new ModuleMethod($instance, 16, "join with separator", 8194);

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        switch (method.selector) {
            case 1:
                return args[0] == Boolean.FALSE;
            case 2:
                return ((String) args[0]).contains((String) args[1]);
            case 3:
                return ((String) args[0]).isEmpty();
            case 4:
                // The limit -1 keeps a trailing empty piece: "a|" gives "a" and "".
                return new ArrayList<Object>(Arrays.asList(((String) args[0]).split(Pattern.quote((String) args[1]), -1)));
            case 5:
                return ((String) args[0]).replace((String) args[1], (String) args[2]);
            case 6:
                ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return Values.empty;
            case 7:
                return ((List<?>) args[0]).get(index((List<?>) args[0], args[1], "Select list item"));
            case 8:
                ((List<Object>) args[0]).set(index((List<?>) args[0], args[1], "Replace list item"), args[2]);
                return Values.empty;
            case 9:
                return ((List<?>) args[0]).size();
            case 10:
                List<?> list = (List<?>) args[1];
                for (int i = 0; i < list.size(); i++) {
                    if (isEqual(args[0], list.get(i))) {
                        return i + 1;
                    }
                }
                return 0;
            case 11:
                return isEqual(args[0], args[1]);
            case 12:
                // Anything but a dictionary holding the key gives the default.
                return args[1] instanceof Map && ((Map<?, ?>) args[1]).containsKey(args[0]) ? ((Map<?, ?>) args[1]).get(args[0]) : args[2];
            case 13:
                Map<Object, Object> dictionary = new LinkedHashMap<>();
                for (Object pair : args) {
                    dictionary.put(((List<?>) pair).get(0), ((List<?>) pair).get(1));
                }
                return dictionary;
            case 14:
            case 15:
                return new ArrayList<Object>(Arrays.asList(args));
            case 16:
                StringJoiner joined = new StringJoiner((String) args[1]);
                for (Object item : (List<?>) args[0]) {
                    joined.add(String.valueOf(item));
                }
                return joined.toString();
            default:
                return super.applyN(method, args);
        }
    }

    private static int index(List<?> list, Object index, String operation) {
        int i = ((Number) index).intValue();
        if (i < 1 || i > list.size()) {
            signalRuntimeError(operation + ": Attempt to get item number " + i + " of a list of length " + list.size(), "Invalid list operation");
        }
        return i - 1;
    }

    // Equal values, or two numbers, or texts of numbers, of the same value: "1" = 1.
    private static boolean isEqual(Object a, Object b) {
        Number x = asNumber(a);
        Number y = asNumber(b);
        return Objects.equals(a, b) || x != null && y != null && x.doubleValue() == y.doubleValue();
    }

    // A number, or the number that a text spells; null for anything else.
    private static Number asNumber(Object value) {
        if (!(value instanceof String)) {
            return value instanceof Number ? (Number) value : null;
        }
        String text = ((String) value).trim();
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException notInteger) {
            try {
                return new BigDecimal(text).doubleValue();
            } catch (NumberFormatException notNumber) {
                return null;
            }
        }
    }

    private static Object apply(Object procedure, Object... args) {
        try {
            return ((Procedure) procedure).applyN(args);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    // Each argument is coerced to the type that the block gives it: a number becomes its text where a
    // text is wanted, a text is read as a number where a number is wanted.
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
        // Only "text" and "number" are coerced in this stub, and any other kind passes through
        // unchecked. App Inventor's runtime also coerces kinds such as list, boolean and
        // dictionary, and signals an error when an argument doesn't fit.
        List<?> values = (List<?>) args;
        List<?> kinds = (List<?>) types;
        Object[] coerced = new Object[values.size()];
        for (int i = 0; i < coerced.length; i++) {
            Object value = values.get(i);
            switch (kinds.get(i).toString()) {
                case "text":
                    coerced[i] = String.valueOf(value);
                    break;
                case "number":
                    coerced[i] = asNumber(value);
                    if (coerced[i] == null) {
                        signalRuntimeError("The operation " + name + " cannot accept the argument " + getDisplayRepresentation(value), "Bad arguments to " + name);
                    }
                    break;
                default:
                    coerced[i] = value;
            }
        }
        return apply(procedure, coerced);
    }

    // Calls the public method of that name and argument count of the component registered under that
    // symbol in the active form; a text parameter takes the text of its argument.
    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        // The types argument is ignored here, and only a String parameter gets its argument
        // converted, by String.valueOf. App Inventor's runtime coerces each argument to its listed
        // type and signals an error when it can't. A symbol with no registered component gives
        // null here, and getClass() then throws a NullPointerException.
        Object component = Form.getActiveForm().lookupInFormEnvironment(componentName, null);
        List<?> values = (List<?>) args;
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(methodName.toString()) && method.getParameterCount() == values.size()) {
                Class<?>[] parameters = method.getParameterTypes();
                Object[] coerced = new Object[parameters.length];
                for (int i = 0; i < coerced.length; i++) {
                    coerced[i] = parameters[i] == String.class ? String.valueOf(values.get(i)) : values.get(i);
                }
                try {
                    Object result = method.invoke(component, coerced);
                    return result == null ? Values.empty : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return signalRuntimeError("No method " + methodName + " of " + componentName + " takes " + values.size() + " arguments", "Bad method");
    }

    public static Object getDisplayRepresentation(Object value) {
        // This stub gives plain String.valueOf. App Inventor's runtime formats numbers, lists and
        // dictionaries in its own display form.
        return String.valueOf(value);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        // This stub throws a plain RuntimeException whose message is "type: message". App Inventor
        // throws a YailRuntimeError that keeps the message and the error type apart.
        throw new RuntimeException(errorType + ": " + message);
    }

    // Applies the procedures in order and gives the first result that is not false, else false.
    public static Object processOrDelayed$V(Object[] procedures) {
        for (Object procedure : procedures) {
            Object result = apply(procedure);
            if (result != Boolean.FALSE) {
                return result;
            }
        }
        return Boolean.FALSE;
    }

    // Applies the procedures in order and stops at the first false; gives the last result.
    public static Object processAndDelayed$V(Object[] procedures) {
        Object result = Boolean.TRUE;
        for (Object procedure : procedures) {
            result = apply(procedure);
            if (result == Boolean.FALSE) {
                return result;
            }
        }
        return result;
    }

    // Applies body to each number from start to end inclusive, by step.
    public static Object yailForRange(Object body, Object start, Object end, Object step) {
        double last = ((Number) end).doubleValue();
        boolean up = ((Number) step).doubleValue() > 0;
        for (Object i = start; up ? ((Number) i).doubleValue() <= last : ((Number) i).doubleValue() >= last; i = AddOp.$Pl.applyN(new Object[]{i, step})) {
            apply(body, i);
        }
        return Values.empty;
    }

    public static Object yailForEach(Object procedure, Object list) {
        for (Object item : (List<?>) list) {
            apply(procedure, item);
        }
        return Values.empty;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.getActiveForm().addToFormEnvironment(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.getActiveForm().lookupInFormEnvironment(name, defaultValue);
    }
}
