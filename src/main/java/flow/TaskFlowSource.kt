/*
 * Declares no members; it only takes a TaskCache when built.
 */
package flow

import cache.TaskCache

class TaskFlowSource(taskCache: TaskCache)
