package app.retry
