// Stand-in for OkGo 3's com.lzy.okgo.model.Progress (not served): bytes done of a transfer.
package com.lzy.okgo.model

class Progress(val totalSize: Long, val currentSize: Long)
