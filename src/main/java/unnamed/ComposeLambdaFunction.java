package unnamed;

/**
 * Another of the project's names for a composable lambda taking (scope, composer, changed).
 */
public interface ComposeLambdaFunction extends ComposeFunction3 {
}
