/*
 * Holds two one-argument procedures that fill the lists stored in the $listecardio and $recup_list
 * fields, and apply1 and match1 reach them by selectors 35 and 36. The tag procedure appends a tag
 * unless its "ParamAppli" test passes. The cardio procedure builds a child frame linked back here
 * and runs two delayed conditions; only when both hold does it append a "nom | mac" label. Both
 * fields must be set before either procedure runs, or the unbound check signals an error.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public
class Screen1$frame14 extends ModuleBody
{
  /**
   * Selector 35 routes calls to lambda103proc and 36 to lambda104proc, so apply1 and match1 must
   * keep these numbers in step.
   */
  final ModuleMethod proc$Fn102 = new ModuleMethod(this, 35, Screen1.Lit330, 4097);
  final ModuleMethod proc$Fn103 = new ModuleMethod(this, 36, Screen1.Lit330, 4097);
  Object $listecardio;
  Object $recup_list;

  // Signals the runtime error for a variable that is still unbound, otherwise gives back its value.
  private static Object boundValue(Object value, Object name)
  {
    if (value instanceof Package) {
      return runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(name), " is not bound in the current context" }), "Unbound Variable");
    }
    return value;
  }

  public Object lambda103proc(Object tag)
  {
    // The contains test gets "ParamAppli" first and the tag second, and its result is negated;
    // when the tag is kept, it is added in place to $listecardio.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2("ParamAppli", boundValue(tag, Screen1.Lit356)), Screen1.Lit763, "contains")), Screen1.Lit764, "not") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(boundValue(this.$listecardio, Screen1.Lit765), boundValue(tag, Screen1.Lit356)), Screen1.Lit766, "add items to list");
    }
    // A skipped tag yields no values rather than false.
    return Values.empty;
  }

  public Object lambda104proc(Object cardio) throws Throwable
  {
    // The child frame holds the cardio argument so that its two lambdas can read it, and
    // staticLink gives them a path back to this frame.
    Screen1$frame14$1frame15 localframe = new Screen1$frame14$1frame15();
    localframe.staticLink = this;
    localframe.$cardio = cardio;
    // processAndDelayed evaluates the two lambdas as a short-circuit and, so the second runs only
    // if the first is not false.
    if (runtime.processAndDelayed$V(new Object[] { localframe.lambda$Fn104, localframe.lambda$Fn105 }) != Boolean.FALSE) {
      // The component method is called twice, each time with the cardio value and an empty text,
      // and each lookup falls back to "" for a missing key; {nom:"Belt", mac:"AA"} gives "Belt |
      // AA", and a dictionary without mac gives "Belt | ".
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(boundValue(this.$recup_list, Screen1.Lit774), runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("nom", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(boundValue(localframe.$cardio, Screen1.Lit302), ""), Screen1.Lit775), ""), Screen1.Lit776, "dictionary lookup"), " | ", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("mac", runtime.callComponentMethod(Screen1.Lit298, Screen1.Lit301, LList.list2(boundValue(localframe.$cardio, Screen1.Lit302), ""), Screen1.Lit777), ""), Screen1.Lit778, "dictionary lookup")), Screen1.Lit779, "join")), Screen1.Lit780, "add items to list");
    }
    return Values.empty;
  }

  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, value);
    case 35: 
      return lambda103proc(value);
    case 36: 
      return lambda104proc(value);
    }
  }

  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, value, context);
    case 35: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 36: 
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
}
