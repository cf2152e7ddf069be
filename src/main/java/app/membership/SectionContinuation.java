/*
 * Continuation for VisitRepository.subscribe. On resume it stores the result, sets the top bit of
 * label and re-enters subscribe with itself and a null first argument.
 */
package app.membership;

public final class SectionContinuation extends lg.c_2 {
    public Object result;
    public int label;
    public final VisitRepository owner;

    public SectionContinuation(VisitRepository visitRepository, lg.c_2 continuation) {
        super(continuation);
        this.owner = visitRepository;
    }

    @Override // lg.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribe(null, this);
    }
}
