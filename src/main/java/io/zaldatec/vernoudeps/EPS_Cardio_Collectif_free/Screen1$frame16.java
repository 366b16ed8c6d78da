/*
 * Keeps one procedure, selector 37, that appends a tag to the list in $list_cardio unless the tag
 * contains "ParamAppli". apply1 and match1 route calls with that selector to it and pass every
 * other selector on to ModuleBody.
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
class Screen1$frame16 extends ModuleBody
{
  final ModuleMethod proc$Fn229 = new ModuleMethod(this, 37, Screen1.Lit330, 4097);
  Object $list_cardio;

  // Signals the runtime error for a variable that is still unbound, otherwise gives back its value.
  private static Object boundValue(Object value, Object name)
  {
    if (value instanceof Package) {
      return runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(name), " is not bound in the current context" }), "Unbound Variable");
    }
    return value;
  }

  public Object lambda230proc(Object tag)
  {
    // Here the tag is the text searched, so "ParamAppli_1" is skipped while "Belt_1" is added in
    // place to $list_cardio, which must be set beforehand.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(boundValue(tag, Screen1.Lit293), "ParamAppli"), Screen1.Lit1276, "contains")), Screen1.Lit1277, "not") != Boolean.FALSE) {
      return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(boundValue(this.$list_cardio, Screen1.Lit1278), boundValue(tag, Screen1.Lit293)), Screen1.Lit1279, "add items to list");
    }
    // A skipped tag yields no values rather than false.
    return Values.empty;
  }

  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable
  {
    if (method.selector == 37) {
      return lambda230proc(value);
    }
    return super.apply1(method, value);
  }

  @Override
  public int match1(ModuleMethod method, Object value, CallContext context)
  {
    // Filling the context and returning 0 accepts the single argument; any other selector falls
    // through to the parent's matching.
    if (method.selector == 37)
    {
      context.value1 = value;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value, context);
  }
}
