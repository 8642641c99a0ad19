package org.syrimex.test.bugs.bug1012;

/**
 *  Id of the credential service context.
 */
public interface CredentialContextId
{
    /**
     * Fixed integer id shared by every use of this context; changing it changes all of them.
     */
    static final int value = 0x42550000;
}
