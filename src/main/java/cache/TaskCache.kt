/*
 * A class built from the tasks DAO.
 */
package cache

import app.schedule.TaskScheduler

class TaskCache(tasksDao: TaskScheduler)
