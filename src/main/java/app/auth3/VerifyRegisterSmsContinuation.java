/*
 * Continuation for VerifyRegisterSmsRepository.verifyRegisterSms. It holds the value delivered on
 * resume and a state label, and resuming hands the continuation straight back to that method.
 */
package app.auth3;

import app.coroutine.continuation.e_2;
import vf.c_2;

public final class VerifyRegisterSmsContinuation extends c_2 {
    /**
     * Value passed to the last l call, for verifyRegisterSms to read when it resumes.
     */
    public Object result;
    public int label;
    public final VerifyRegisterSmsRepository repository;

    public VerifyRegisterSmsContinuation(VerifyRegisterSmsRepository verifyRegisterSmsRepository, e_2 completion) {
        super(completion);
        this.repository = verifyRegisterSmsRepository;
    }

    @Override
    public final Object l(Object obj) {
        // stores the resumed value, flags the resume and re-enters the suspend function
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the low bits, so label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.repository.verifyRegisterSms(null, this);
    }
}
