package app.model.choice

/** A choice offered by a general setting. */
interface Choice
