package unnamed;

/**
 * Four vk0 values built once when the class loads. Each pairs a fixed integer with one ri entry
 * and false.
 */
public abstract class SpecConstants {
   public static final vk0 first;
   public static final vk0 second;
   public static final vk0 third;
   public static final vk0 fourth;

   static {
      ri content = ri.C;
      first = new vk0(1519764251, content, false);
      content = ri.D;
      second = new vk0(836907051, content, false);
      content = ri.E;
      third = new vk0(-297736342, content, false);
      content = ri.F;
      fourth = new vk0(1545895435, content, false);
   }
}
