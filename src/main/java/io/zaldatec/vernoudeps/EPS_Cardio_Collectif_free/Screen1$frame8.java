package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Holds $List_Cardio for lambda90proc and routes selector 27 to that method through apply1 and
 * match1; other selectors go to ModuleBody.
 */
public class Screen1$frame8 extends ModuleBody {
    Object $List_Cardio;

    // Looks up the stored "nom" and "mac" of $cardio and passes them, with the power.png icon, to the component method
    static public Object lambda91proc(Object $cardio) {
        SimpleSymbol Lit = Screen1.Lit376;
        SimpleSymbol Lit1 = Screen1.Lit361;

        ModuleMethod yail$Mndictionary$Mnlookup = runtime.yail$Mndictionary$Mnlookup;
        Object arg11 = "nom";

        Object clPossible;

        SimpleSymbol Lit11 = Screen1.Lit298;
        SimpleSymbol Lit221 = Screen1.Lit301;
        // A $cardio of type Package counts as unbound. The runtime error is signalled, and its
        // result is used in place of the value.
        if ($cardio instanceof Package) {
            Object[] bodyArray;
            (bodyArray = new Object[3])[0] = "The variable ";
            bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            bodyArray[2] = " is not bound in the current context";
            Object message = strings.stringAppend(bodyArray);

            clPossible = runtime.signalRuntimeError(message,
                    "Unbound Variable");
        } else {
            clPossible = $cardio;
        }
        Object arg21 = runtime.callComponentMethod(Lit11, Lit221, LList.list2(clPossible, ""), Screen1.Lit380);
        Object arg31 = "";
        // The key is "nom". The trailing "" is the value given back when the key is absent.
        Object arg0 = LList.list3(arg11, arg21, arg31);
        Object Lit2 = Screen1.Lit381;
        Object Lit3 = "dictionary lookup";
        Object cardioNom = runtime.callYailPrimitive(yail$Mndictionary$Mnlookup, arg0, Lit2, Lit3);

        ModuleMethod yail$Mndictionary$Mnlookup1 = runtime.yail$Mndictionary$Mnlookup;
        SimpleSymbol Lit111 = Screen1.Lit298;
        SimpleSymbol Lit2211 = Screen1.Lit301;
        Object macclPossible;
        // The same unbound check runs again before each use of $cardio, so it covers the "mac"
        // lookup and the final call alike.
        if ($cardio instanceof Package) {
            Object[] bodyArray;
            (bodyArray = new Object[3])[0] = "The variable ";
            bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            bodyArray[2] = " is not bound in the current context";
            Object macMessage = strings.stringAppend(bodyArray);
            macclPossible = runtime.signalRuntimeError(macMessage,
                    "Unbound Variable");
        } else {
            macclPossible = $cardio;
        }
        Object mac$Arg21 = runtime.callComponentMethod(Lit111,
                Lit2211,
                LList.list2(macclPossible, ""),
                Screen1.Lit382);
        Object mac$Arg31 = "";
        Object mac$Arg0 = LList.list3("mac", mac$Arg21, mac$Arg31);
        Object mac$Lit3 = Screen1.Lit383;
        Object mac$Lit4 = "dictionary lookup";
        Object cardioMac = runtime.callYailPrimitive(yail$Mndictionary$Mnlookup1, mac$Arg0, mac$Lit3, mac$Lit4);

        // This branch overwrites $cardio itself, so when it is unbound the fourth argument below
        // is the error result.
        if ($cardio instanceof Package) {
            Object[] bodyArray;
            (bodyArray = new Object[3])[0] = "The variable ";
            bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
            bodyArray[2] = " is not bound in the current context";
            Object cl1$Message = strings.stringAppend(bodyArray);
            $cardio = runtime.signalRuntimeError(cl1$Message, "Unbound Variable");
        }

        // The argument order is fixed: icon, name, mac, then $cardio.
        return runtime.callComponentMethod(Lit,
                Lit1,
                LList.list4("power.png", cardioNom, cardioMac, $cardio),
                Screen1.Lit384);
    }

    /**
     * Adds $Tag to $List_Cardio unless the contains test on "ParamAppli" and $Tag succeeds. In
     * that case nothing is added and Values.empty is returned.
     */
    public Object lambda90proc(Object $Tag) {
        // if not contains "ParamAppli",$Tag

        ModuleMethod Lit1 = runtime.yail$Mnnot;
        ModuleMethod Lit2 = runtime.string$Mncontains;
        Object Lit4;
        if ($Tag instanceof Package) {
            Object[] messageParts = new Object[3];
            messageParts[0] = "The variable ";
            messageParts[1] = runtime.getDisplayRepresentation(Screen1.Lit356);
            messageParts[2] = " is not bound in the current context";
            Object message = strings.stringAppend(messageParts);

            Lit4 = runtime.signalRuntimeError(message, "Unbound Variable");
        } else {
            Lit4 = $Tag;
        }
        Object arg0 = LList.list2("ParamAppli", Lit4);
        Object Lit5 = Screen1.Lit377;
        Object Lit6 = "contains";
        Object containsResult = runtime.callYailPrimitive(Lit2, arg0, Lit5, Lit6);

        arg0 = LList.list1(containsResult);
        Lit5 = Screen1.Lit378;
        Lit6 = "not";
        // Any result other than Boolean.FALSE counts as true.
        if (runtime.callYailPrimitive(Lit1, arg0, Lit5, Lit6) != Boolean.FALSE) {
            // add $Tag to $List_Cardio

            Lit1 = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            Object listCardio;
            // The list is checked before $Tag, so an unbound list is reported first.
            if ($List_Cardio instanceof Package) {
                Object[] messageParts = new Object[3];
                messageParts[0] = "The variable ";
                messageParts[1] = runtime.getDisplayRepresentation(Screen1.Lit359);
                messageParts[2] = " is not bound in the current context";
                Object message = strings.stringAppend(messageParts);

                listCardio = runtime.signalRuntimeError(message, "Unbound Variable");
            } else {
                listCardio = $List_Cardio;
            }
            if ($Tag instanceof Package) {
                Object[] bodyArray;
                (bodyArray = new Object[3])[0] = "The variable ";
                bodyArray[1] = runtime.getDisplayRepresentation(Screen1.Lit356);
                bodyArray[2] = " is not bound in the current context";
                Object message = strings.stringAppend(bodyArray);

                $Tag = runtime.signalRuntimeError(message, "Unbound Variable");
            }
            arg0 = LList.list2(listCardio, $Tag);
            Lit5 = Screen1.Lit379;
            Lit6 = "add items to list";
            // The add changes the list held in $List_Cardio. This class never assigns the field.
            return runtime.callYailPrimitive(Lit1, arg0, Lit5, Lit6);
        }
        return Values.empty;
    }

    /**
     * 4097 is 0x1001, which sets both the minimum and maximum argument count to 1, so the
     * procedure takes exactly one argument.
     */
    final ModuleMethod proc$Fn89 = new ModuleMethod(this, 27, Screen1.Lit330, 4097);

    @Override
    public Object apply1(ModuleMethod carg0, Object carg1) throws Throwable {
        return carg0.selector == 27 ? lambda90proc(carg1) : super.apply1(carg0, carg1);
    }

    @Override
    public int match1(ModuleMethod carg0, Object carg1, CallContext ctx) {
        // Returning 0 accepts the call. pc = 1 records that one argument is stored in value1.
        if (carg0.selector != 27) {
            return super.match1(carg0, carg1, ctx);
        } else {
            ctx.value1 = carg1;
            ctx.proc = carg0;
            ctx.pc = 1;
            return 0;
        }
    }
}
