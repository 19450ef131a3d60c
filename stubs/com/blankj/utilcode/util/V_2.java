// Stand-in for a shrunk utilcode task (no counterpart in utilcodex): a() runs it.
package com.blankj.utilcode.util;

public interface V_2 {
    void a();
}
