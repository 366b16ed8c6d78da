/*
 * Performs one compare-and-swap step of a list sort. Given a second index, it reads the item at
 * this frame's $number and the item at that index from the enclosing frame's $liste. It compares
 * them according to the enclosing $ordre and $comparaison_mode and exchanges them in place when
 * they are out of order. Intermediate values live in the form-level globals Lit16, Lit17 and Lit3
 * rather than in locals, so each call overwrites them. frame12 creates one instance per starting
 * index and reaches swapItems through lambda$Fn101 and apply1.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame12$1frame13 extends ModuleBody {
   /**
    * The fixed first index of every comparison this frame makes; frame12.buildRange sets it once
    * before the lambda runs.
    */
   Object $number;
   /**
    * The enclosing frame that owns the list, order and comparison mode read on every call; it must
    * be set before swapItems runs.
    */
   Screen1$frame12 staticLink;
   /**
    * A one-argument procedure whose selector 31 routes through apply1 to swapItems; frame12 hands
    * it to yailForRange as the loop body.
    */
   final ModuleMethod lambda$Fn101 = new ModuleMethod(this, 31, null, 4097);

   // Inner sort step: compares the items at $number and at the given index and swaps them when they are out of order.
   Object swapItems(Object otherNumber) {
      // Clears the swap flag first, so a value left by an earlier call never carries over when
      // neither comparison below sets it.
      runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.FALSE);
      SimpleSymbol firstItemName = Screen1.Lit16;
      ModuleMethod firstGetItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object firstList;
      // An instance of Package marks an unbound variable, and the runtime error is signalled
      // instead of reading the value; the same guard protects every variable read below.
      if (this.staticLink.$liste instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit393);
         message[2] = " is not bound in the current context";
         firstList = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         firstList = this.staticLink.$liste;
      }

      Object firstIndex;
      if (this.$number instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit396);
         message[2] = " is not bound in the current context";
         firstIndex = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         firstIndex = this.$number;
      }

      // Saves the first item in global Lit16, so the comparison and the later swap use the value
      // read before any replacement.
      Object firstItem = runtime.callYailPrimitive(firstGetItem, LList.list2(firstList, firstIndex), Screen1.Lit418, "select list item");
      runtime.addGlobalVarToCurrentFormEnvironment(firstItemName, firstItem);
      SimpleSymbol secondItemName = Screen1.Lit17;
      ModuleMethod secondGetItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object secondList;
      if (this.staticLink.$liste instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit393);
         message[2] = " is not bound in the current context";
         secondList = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         secondList = this.staticLink.$liste;
      }

      Object secondIndex;
      // The argument gets the same unbound check as the fields, since it is the loop index
      // supplied by yailForRange.
      if (otherNumber instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit398);
         message[2] = " is not bound in the current context";
         secondIndex = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         secondIndex = otherNumber;
      }

      Object secondItem = runtime.callYailPrimitive(secondGetItem, LList.list2(secondList, secondIndex), Screen1.Lit419, "select list item");
      runtime.addGlobalVarToCurrentFormEnvironment(secondItemName, secondItem);
      ModuleMethod textEquals = strings.string$Eq$Qu;
      Object order;
      if (this.staticLink.$ordre instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit400);
         message[2] = " is not bound in the current context";
         order = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         order = this.staticLink.$ordre;
      }

      Object mode;
      Object compared;
      // Only the exact text ASCENDING selects the greater-than tests; any other order value falls
      // to the less-than branch, so the sort runs descending.
      if (runtime.callYailPrimitive(textEquals, LList.list2(order, "ASCENDING"), Screen1.Lit420, "text=") != Boolean.FALSE) {
         textEquals = strings.string$Eq$Qu;
         if (this.staticLink.$comparaison_mode instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, null};
            message[1] = runtime.getDisplayRepresentation(Screen1.Lit402);
            message[2] = " is not bound in the current context";
            mode = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            mode = this.staticLink.$comparaison_mode;
         }

         // Mode NUMBER compares numerically and any other mode compares as text, so 10 and 9 order
         // differently: numerically 10 > 9, but as text "10" < "9".
         if (runtime.callYailPrimitive(textEquals, LList.list2(mode, "NUMBER"), Screen1.Lit421, "text=") != Boolean.FALSE) {
            // Example with ascending numbers: items 5 at $number and 3 at the other index give 5 >
            // 3, so the flag becomes true and the block below swaps them, leaving 3 at $number.
            compared = runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit422, ">");
            if (compared != Boolean.FALSE) {
               runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
            }
         } else {
            compared = runtime.callYailPrimitive(strings.string$Gr$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit423, "text>");
            if (compared != Boolean.FALSE) {
               runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
            }
         }
      } else {
         textEquals = strings.string$Eq$Qu;
         if (this.staticLink.$comparaison_mode instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, null};
            message[1] = runtime.getDisplayRepresentation(Screen1.Lit402);
            message[2] = " is not bound in the current context";
            mode = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            mode = this.staticLink.$comparaison_mode;
         }

         if (runtime.callYailPrimitive(textEquals, LList.list2(mode, "NUMBER"), Screen1.Lit424, "text=") != Boolean.FALSE) {
            // In descending order the pair is swapped when the first item is smaller, which moves
            // larger values toward $number.
            compared = runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit425, "<");
            if (compared != Boolean.FALSE) {
               runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
            }
         } else {
            compared = runtime.callYailPrimitive(strings.string$Ls$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit426, "text<");
            if (compared != Boolean.FALSE) {
               runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit3, Boolean.TRUE);
            }
         }
      }

      // The decision tests the global flag with YAIL equality rather than compared, so it reads
      // whatever either branch set.
      Object swapNeeded = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.TRUE), Screen1.Lit427, "=");
      // Returned unchanged when no swap is needed.
      Object result = Values.empty;
      if (swapNeeded != Boolean.FALSE) {
         ModuleMethod listSetItem = runtime.yail$Mnlist$Mnset$Mnitem$Ex;
         Object targetList;
         if (this.staticLink.$liste instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, null};
            message[1] = runtime.getDisplayRepresentation(Screen1.Lit393);
            message[2] = " is not bound in the current context";
            targetList = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            targetList = this.staticLink.$liste;
         }

         Object targetIndex;
         if (this.$number instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, null};
            message[1] = runtime.getDisplayRepresentation(Screen1.Lit396);
            message[2] = " is not bound in the current context";
            targetIndex = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            targetIndex = this.$number;
         }

         // Writes the second item into the first position; the first item survives this overwrite
         // only because it was saved in Lit16 earlier.
         runtime.callYailPrimitive(listSetItem, LList.list3(targetList, targetIndex, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit428, "replace list item");
         listSetItem = runtime.yail$Mnlist$Mnset$Mnitem$Ex;
         if (this.staticLink.$liste instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, null};
            message[1] = runtime.getDisplayRepresentation(Screen1.Lit393);
            message[2] = " is not bound in the current context";
            targetList = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         } else {
            targetList = this.staticLink.$liste;
         }

         if (otherNumber instanceof Package) {
            Object[] message = new Object[]{"The variable ", null, null};
            message[1] = runtime.getDisplayRepresentation(Screen1.Lit398);
            message[2] = " is not bound in the current context";
            otherNumber = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
         }

         // Completes the exchange with the saved first item; the result of this replace call
         // becomes the method's return value.
         result = runtime.callYailPrimitive(listSetItem, LList.list3(targetList, otherNumber, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit429, "replace list item");
      }

      return result;
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Dispatches selector 31 to swapItems; any other selector goes to ModuleBody.
      return method.selector == 31 ? this.swapItems(arg) : super.apply1(method, arg);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      // Accepts a one-argument call for selector 31 by storing the argument and procedure in the
      // call context and returning 0; any other selector defers to ModuleBody.
      if (proc.selector == 31) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
