// Stand-in for Kawa's gnu.mapping.CallContext: where a module's match methods leave a call for apply.
package gnu.mapping;

public class CallContext {
    public Object value1;
    public Procedure proc;
    // The number of arguments that match stored.
    public int pc;
}
