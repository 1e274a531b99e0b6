package flow

import cache.TaskCache

class TaskFlowSource(private val taskCache: TaskCache)
