package app.core.thread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

// Main dispatcher that also supports delayed execution
@OptIn(InternalCoroutinesApi::class)
abstract class ScheduledDispatcher : MainCoroutineDispatcher(), Delay
