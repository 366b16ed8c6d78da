/*
 * Holds the list, order and comparison mode shared by one sort, and runs the inner
 * compare-and-swap loop for a given start index. buildRange makes a fresh frame13 whose staticLink
 * points back here, so every inner step reads and updates this frame's $liste in place. Each call
 * compares the item at the given index with the items at the indices the range visits, swapping
 * out-of-order pairs. With ascending order, the smallest of those values therefore ends up at the
 * given index.
 */
package io.zaldatec.vernoudeps.EPS_Cardio_Collectif_free;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame12 extends ModuleBody {
   /**
    * These three fields are read by frame13 through its staticLink and must be bound before
    * buildRange runs.
    */
   Object $comparaison_mode;
   Object $liste;
   Object $ordre;
   final ModuleMethod lambda$Fn100 = new ModuleMethod(this, 32, null, 4097);

   // Runs the inner sort step for every index from number + 1 to the end of the list.
   Object buildRange(Object number) {
      // A new inner frame per call keeps each start index in its own $number, so lambdas from
      // different calls do not share it.
      Screen1$frame12$1frame13 closureEnv = new Screen1$frame12$1frame13();
      closureEnv.staticLink = this;
      closureEnv.$number = number;
      Object start;
      if (closureEnv.$number instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit396);
         message[2] = " is not bound in the current context";
         start = runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable");
      } else {
         start = closureEnv.$number;
      }

      // The range begins at number plus Lit57, and Lit57 is passed again as the step below.
      start = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(start, Screen1.Lit57), Screen1.Lit430, "+");
      if (this.$liste instanceof Package) {
         Object[] message = new Object[]{"The variable ", null, null};
         message[1] = runtime.getDisplayRepresentation(Screen1.Lit393);
         message[2] = " is not bound in the current context";
         return runtime.yailForRange(closureEnv.lambda$Fn101, start, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(runtime.signalRuntimeError(strings.stringAppend(message), "Unbound Variable")), Screen1.Lit431, "length of list"), Screen1.Lit57);
      } else {
         // The list length is evaluated once, before looping; swaps only replace items, so the
         // bound stays valid throughout.
         return runtime.yailForRange(closureEnv.lambda$Fn101, start, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.$liste), Screen1.Lit431, "length of list"), Screen1.Lit57);
      }
   }

   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      // Selector 32 routes the one-argument lambda$Fn100 to buildRange.
      return method.selector == 32 ? this.buildRange(arg) : super.apply1(method, arg);
   }

   public int match1(ModuleMethod proc, Object value1, CallContext context) {
      if (proc.selector == 32) {
         context.value1 = value1;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value1, context);
      }
   }
}
