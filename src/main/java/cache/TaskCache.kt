package cache

import app.schedule.TaskScheduler

class TaskCache(private val tasksDao: TaskScheduler)
