/*
 * Action whose run passes one fixed text about completing a fetch to Bh.c_2.a.h.
 */
package app.membership;

public final class CompletionLogger implements If.a_2 {
    @Override // If.a_2
    public final void run() {
        Bh.c_2.a.h("Complete fetch if needed with insert data to db.");
    }
}
