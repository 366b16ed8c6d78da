/*
 * Turns entries made of two parts joined by "|" into nom/mac dictionaries. The static procedure
 * strips parentheses from an item and appends it to the global list named by Lit47. The
 * selector-38 procedure splits an entry and finds its position in that same global list, then
 * passes the position with a nom/mac dictionary to a component method. $nom and $mac are shared
 * fields that each call resets before use.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public
class Screen1$frame17 extends ModuleBody
{
  Object $mac;
  /**
   * Only selector 38 is dispatched here; lambda783proc is static and works on the global list, not
   * on frame fields.
   */
  final ModuleMethod proc$Fn783 = new ModuleMethod(this, 38, Screen1.Lit330, 4097);
  Object $nom;

  // Signals the runtime error for a variable that is still unbound, otherwise gives back its value.
  private static Object boundValue(Object value, Object name)
  {
    if (value instanceof Package) {
      return runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(name), " is not bound in the current context" }), "Unbound Variable");
    }
    return value;
  }

  public static Object lambda783proc(Object item)
  {
    // Both "(" and ")" are removed, so "(Belt|AA)" becomes "Belt|AA" before it is appended in
    // place; if the global variable is absent, the lookup yields the runtime's null value instead.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit47, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(boundValue(item, Screen1.Lit2178), "(", ""), Screen1.Lit2179, "replace all"), ")", ""), Screen1.Lit2180, "replace all")), Screen1.Lit2181, "add items to list");
  }

  // Splits a "nom|mac" entry and stores it as a dictionary at the entry's position in the global list.
  public Object lambda784proc(Object cardio)
  {
    // Clearing the fields first keeps values from an earlier call out of this one, including when
    // the early return below is taken.
    this.$nom = "";
    this.$mac = "";
    if (runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(boundValue(cardio, Screen1.Lit302)), Screen1.Lit2183, "is text empty?") != Boolean.FALSE)
    {
      // The empty entry still goes through the unbound check before "ignored" is returned in place
      // of a dictionary write.
      boundValue(cardio, Screen1.Lit302);
      return "ignored";
    }
    // The entry is split separately for each field, and Lit57 and Lit80 pick which parts become
    // nom and mac.
    this.$nom = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(boundValue(cardio, Screen1.Lit302), "|"), Screen1.Lit2184, "split"), Screen1.Lit57), Screen1.Lit2185, "select list item");
    this.$mac = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(boundValue(cardio, Screen1.Lit302), "|"), Screen1.Lit2186, "split"), Screen1.Lit80), Screen1.Lit2187, "select list item");
    // The position is searched in the same global list that lambda783proc fills, so it matches
    // only an entry stored there unchanged.
    Object num = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(boundValue(cardio, Screen1.Lit302), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit47, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit2188, "index in list");
    Object entry = runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list2(runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("nom", boundValue(this.$nom, Screen1.Lit2189)), Screen1.Lit2190, "make a pair"), runtime.callYailPrimitive(runtime.make$Mndictionary$Mnpair, LList.list2("mac", boundValue(this.$mac, Screen1.Lit2191)), Screen1.Lit2192, "make a pair")), Screen1.Lit2193, "make a dictionary");
    // The component method receives the position first and the dictionary second, so an entry
    // found at position 3 is passed as 3 together with its nom/mac dictionary.
    return runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit2076, LList.list2(num, entry), Screen1.Lit2194);
  }

  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    if (method.selector == 38) {
      return lambda784proc(value);
    }
    return super.apply1(method, value);
  }

  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    if (method.selector == 38)
    {
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
}
