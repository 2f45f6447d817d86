package unnamed;

import java.util.List;

/**
 * Takes the profile editor's fields in one call (kind 1 of QuizSubmitAction): the first name, the
 * age, six text fields, the gallery images and the photo, in the order the action passes them.
 */
public interface QuizSubmitter {
    void submit(String firstName, int age, String location, String bio, String interests, String lookingFor,
                String heightCm, String occupation, List galleryUris, String photoUrl);
}
