// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud; an outside speech cloud service, not
// rebuilt).
package com.iflytek.cloud;

/**
 * An engine error; the stand-ins report none.
 */
public class SpeechError extends Exception {
}
