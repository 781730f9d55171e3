/* Stand-in for the framework's InvocationResponse: written from this project's callers; holds only the members they use. */
package mellano.acmarch.persistency.datatypes;

import java.io.Serializable;

/**
 * The outcome of a refresh-agent call, as its remote clients receive it: a status text and, when
 * the call failed, the exception.
 */
public class InvocationResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String status;
    private final Exception exception;

    public InvocationResponse(String status, Exception exception) {
        this.status = status;
        this.exception = exception;
    }

    public String getStatus() {
        return status;
    }

    public Exception getException() {
        return exception;
    }
}
