package reflect

/**
 * Marks an element that holds declarations, such as a class.
 */
interface DeclarationContainer
