// Stand-in for the TPNS push SDK (com.tencent.android.tpush), which no registry here serves.
package com.tencent.android.tpush;

/**
 * Empty, unlike TPNS's result, which carries the token.
 */
public class XGPushRegisterResult {
}
