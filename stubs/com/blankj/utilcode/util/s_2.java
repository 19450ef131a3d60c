// Stand-in for a shrunk utilcode permission request waiting on its explanation (no counterpart in
// utilcodex): a(true) goes on with the request, a(false) drops it.
package com.blankj.utilcode.util;

public interface s_2 {
    void a(boolean again);
}
