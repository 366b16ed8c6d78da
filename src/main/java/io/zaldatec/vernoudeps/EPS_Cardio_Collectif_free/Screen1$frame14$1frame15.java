/*
 * Provides two zero-argument tests on the mac entry of a value obtained for this frame's $cardio.
 * Each test calls component method Lit301 on Lit298 with $cardio and an empty text, then looks up
 * the key mac with empty text as the default. One test checks the found text for being non-empty
 * and the other for containing a colon. They are reached through lambda$Fn104 and lambda$Fn105 via
 * apply0, and each makes its own component call, so nothing is shared between them.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame14$1frame15 extends ModuleBody {
   /**
    * The argument to the component call in both tests; it is checked for the unbound marker before
    * use.
    */
   Object $cardio;
   Screen1$frame14 staticLink;
   final ModuleMethod lambda$Fn104 = new ModuleMethod(this, 33, null, 0);
   final ModuleMethod lambda$Fn105 = new ModuleMethod(this, 34, null, 0);

   /**
    * Returns true when the looked-up mac text is non-empty; a missing key yields the empty
    * default, so the result is then false.
    */
   Object macNotEmpty() {
      ModuleMethod notMethod = runtime.yail$Mnnot;
      ModuleMethod isEmptyMethod = runtime.string$Mnempty$Qu;
      ModuleMethod lookupMethod = runtime.yail$Mndictionary$Mnlookup;
      SimpleSymbol component = Screen1.Lit298;
      SimpleSymbol componentMethod = Screen1.Lit301;
      Object cardio;
      if (this.$cardio instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         cardio = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         cardio = this.$cardio;
      }

      Object dictionary = runtime.callComponentMethod(component, componentMethod, LList.list2(cardio, ""), Screen1.Lit767);
      return runtime.callYailPrimitive(notMethod, LList.list1(runtime.callYailPrimitive(isEmptyMethod, LList.list1(runtime.callYailPrimitive(lookupMethod, LList.list3("mac", dictionary, ""), Screen1.Lit768, "dictionary lookup")), Screen1.Lit769, "is text empty?")), Screen1.Lit770, "not");
   }

   /**
    * Returns whether the mac text contains a colon; with a missing key the empty default gives
    * false.
    */
   Object macContainsColon() {
      ModuleMethod containsMethod = runtime.string$Mncontains;
      ModuleMethod lookupMethod = runtime.yail$Mndictionary$Mnlookup;
      SimpleSymbol component = Screen1.Lit298;
      SimpleSymbol componentMethod = Screen1.Lit301;
      Object cardio;
      if (this.$cardio instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit302);
         message[2] = " is not bound in the current context";
         cardio = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         cardio = this.$cardio;
      }

      Object dictionary = runtime.callComponentMethod(component, componentMethod, LList.list2(cardio, ""), Screen1.Lit771);
      return runtime.callYailPrimitive(containsMethod, LList.list2(runtime.callYailPrimitive(lookupMethod, LList.list3("mac", dictionary, ""), Screen1.Lit772, "dictionary lookup"), ":"), Screen1.Lit773, "contains");
   }

   public Object apply0(ModuleMethod method) throws Throwable {
      // Selectors 33 and 34 map to the two tests; anything else goes to ModuleBody.
      switch(method.selector) {
      case 33:
         return this.macNotEmpty();
      case 34:
         return this.macContainsColon();
      default:
         return super.apply0(method);
      }
   }

   public int match0(ModuleMethod proc, CallContext context) {
      // Both selectors take no arguments, so only the procedure and pc are recorded before
      // returning 0.
      switch(proc.selector) {
      case 33:
         context.proc = proc;
         context.pc = 0;
         return 0;
      case 34:
         context.proc = proc;
         context.pc = 0;
         return 0;
      default:
         return super.match0(proc, context);
      }
   }
}
