/* Stand-in for the framework's ACMArchErrorMessages: written from this project's callers; holds only the members they use. */
package mellano.acmarch.exceptions;

import mellano.jutil.messageHandling.MessageRepository;

/**
 * Message ids of the framework's own errors.
 */
public final class ACMArchErrorMessages extends MessageRepository
{
    public static final ACMArchErrorMessages GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS =
        new ACMArchErrorMessages("GN1_FAILED_TO_CREATE_INSTANCE_OF_CLASS");
    public static final ACMArchErrorMessages JF1_ABP_EXTERNAL_CONNECTOR_WAS_NOT_INITIALIZED =
        new ACMArchErrorMessages("JF1_ABP_EXTERNAL_CONNECTOR_WAS_NOT_INITIALIZED");
    public static final ACMArchErrorMessages JF1_APPL_CALLING_WRONG_MODE_CONSTRUCTOR =
        new ACMArchErrorMessages("JF1_APPL_CALLING_WRONG_MODE_CONSTRUCTOR");
    public static final ACMArchErrorMessages JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED =
        new ACMArchErrorMessages("JF1_ARRAY_PROCESSING_METHOD_ACCESS_FAILED");
    public static final ACMArchErrorMessages JF1_BULK_LOCKING_FAILURE_BUSY_RESOURCE =
        new ACMArchErrorMessages("JF1_BULK_LOCKING_FAILURE_BUSY_RESOURCE");
    public static final ACMArchErrorMessages JF1_INTERNAL_ERROR =
        new ACMArchErrorMessages("JF1_INTERNAL_ERROR");
    public static final ACMArchErrorMessages JF1_INVOKER_TRANSACTION_NOT_DEFINED =
        new ACMArchErrorMessages("JF1_INVOKER_TRANSACTION_NOT_DEFINED");
    public static final ACMArchErrorMessages JF1_LIST_DUPLICATE_KEY =
        new ACMArchErrorMessages("JF1_LIST_DUPLICATE_KEY");
    public static final ACMArchErrorMessages JF1_LIST_NULL_KEY =
        new ACMArchErrorMessages("JF1_LIST_NULL_KEY");
    public static final ACMArchErrorMessages JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING =
        new ACMArchErrorMessages("JF1_PROXY_MANDATORY_PARAMETER_FIELD_MISSING");
    public static final ACMArchErrorMessages JF1_PROXY_MANDATORY_PARAMETER_MISSING =
        new ACMArchErrorMessages("JF1_PROXY_MANDATORY_PARAMETER_MISSING");
    public static final ACMArchErrorMessages JF1_RESUBMITABLE_ERROR =
        new ACMArchErrorMessages("JF1_RESUBMITABLE_ERROR");
    public static final ACMArchErrorMessages JF1_SEQ_MANAGER_NOT_INITIALIZED =
        new ACMArchErrorMessages("JF1_SEQ_MANAGER_NOT_INITIALIZED");

    private ACMArchErrorMessages(String msgId)
    {
        messageId = msgId;
        bundleName = "ACMArchErrorMessages";
    }
}
