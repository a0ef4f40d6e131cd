package unnamed;

public interface Command {
   /**
    * Applies this command's edit to the given buffer.
    */
   void execute(EditBuffer buffer);
}
